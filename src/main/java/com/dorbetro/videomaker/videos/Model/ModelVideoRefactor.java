package com.dorbetro.videomaker.videos.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The templates of the parent class plus the category list under the key "categories"; null when
 * that key is missing.
 */
public class ModelVideoRefactor extends ModelVideoRefactorByCategory {

    /**
     * The field name starts in uppercase, but Gson reads the annotation, so renaming the field
     * keeps the JSON key.
     */
    @SerializedName("categories")
    private ArrayList<VideoCategoryData> CategoriesList;

    public ArrayList<VideoCategoryData> getCategoriesList() {
        return CategoriesList;
    }
}
