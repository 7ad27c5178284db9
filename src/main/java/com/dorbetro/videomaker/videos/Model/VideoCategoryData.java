package com.dorbetro.videomaker.videos.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one category; Serializable so lists of it travel as Intent extras.
 */
public class VideoCategoryData implements Serializable {

    /**
     * A missing "id" key leaves 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Not in the JSON: the list screen sets it to pick the row's colour.
     */
    private int drawableCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawableCount() {
        return drawableCount;
    }

    /**
     * The field is not transient, so the value set here travels with the object in an Intent
     * extra.
     */
    public void setDrawableCount(int drawableCount) {
        this.drawableCount = drawableCount;
    }
}
