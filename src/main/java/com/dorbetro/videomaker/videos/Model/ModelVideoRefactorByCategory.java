/*
 * Gson target for a JSON object whose templates array is mapped into a list of ModelVideoList;
 * there is a getter but no setter.
 */
package com.dorbetro.videomaker.videos.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelVideoRefactorByCategory {

    public ArrayList<ModelVideoList> getTemplatesList() {
        return TemplatesList;
    }

    @SerializedName("templates")

    private ArrayList<ModelVideoList>TemplatesList;

}
