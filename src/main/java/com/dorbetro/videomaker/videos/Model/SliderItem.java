package com.dorbetro.videomaker.videos.Model;

/**
 * One banner of the home slider: an image URL and the link a tap opens. The id and priority are
 * stored but not exposed.
 */
public class SliderItem {
    private String id;
    private String url;
    private String priority;
    private String app_link;

    /**
     * priority is kept as a String, and nothing in this class orders items by it.
     */
    public SliderItem(String id, String url, String priority, String app_link) {
        this.id = id;
        this.url = url;
        this.priority = priority;
        this.app_link = app_link;
    }

    public String getUrl() {
        return url;
    }

    public String getApp_link() {
        return app_link;
    }
}
