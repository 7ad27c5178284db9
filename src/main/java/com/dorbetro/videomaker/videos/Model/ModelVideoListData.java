package com.dorbetro.videomaker.videos.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reply of the full template list; everything sits under the key "data".
 */
public class ModelVideoListData {

    @SerializedName("data")
    private ModelVideoRefactor data;

    /**
     * Null when the reply has no "data" key; callers check for it before use.
     */
    public ModelVideoRefactor getData() {
        return data;
    }
}
