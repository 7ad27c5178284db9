package com.dorbetro.videomaker.videos.Model;

import com.google.gson.annotations.SerializedName;

public class Type2Item {
    /**
     * String fields stay null when their keys are absent from the JSON.
     */
    @SerializedName("image_path")
    private String imagePath;

    @SerializedName("link")
    private String link;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private int id;

    /**
     * Held as a primitive int, unlike the Integer in Type3Item, so an absent key gives 0 and the
     * getter never returns null.
     */
    @SerializedName("data_deleted")
    private int dataDeleted;

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDataDeleted(int dataDeleted) {
        this.dataDeleted = dataDeleted;
    }

    public int getDataDeleted() {
        return dataDeleted;
    }
}
