package com.dorbetro.videomaker.videos.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reply of one category's templates, under the key "data".
 */
public class ModelVideoListDataByCategory {

    @SerializedName("data")
    private ModelVideoRefactorByCategory data;

    /**
     * Null when the reply has no "data" key.
     */
    public ModelVideoRefactorByCategory getData() {
        return data;
    }
}
