package com.dorbetro.videomaker.videos.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one template; it also travels between screens as the "video_object" JSON extra.
 */
public class ModelVideoList {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * Full download address. Activity_DownloadVideo names its cache file and template folder from
     * the part after the last '/'.
     */
    @SerializedName("zip_url")
    private String zipUrl;

    /**
     * File name of the archive, the last path segment of zipUrl.
     */
    @SerializedName("zip")
    private String zip;

    @SerializedName("thumb_url")
    private String thumbUrl;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    /**
     * Gson leaves absent keys at their defaults: isHot and isNew false, id, width and height 0.
     */
    @SerializedName("is_hot")
    private boolean isHot;

    @SerializedName("is_new")
    private boolean isNew;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public String getZip() {
        return zip;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public boolean getIsNew() {
        return isNew;
    }
}
