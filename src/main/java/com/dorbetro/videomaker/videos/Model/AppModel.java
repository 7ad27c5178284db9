/*
 * Plain data holder for one app entry with id, name, link and icon strings, plus a list that can
 * carry further AppModel entries.
 */
package com.dorbetro.videomaker.videos.Model;

import java.util.ArrayList;

public class AppModel
{
    /**
     * The constructor starts this list empty, so it is non-null until setGetapp_data replaces it
     * with whatever is passed, including null.
     */
    ArrayList<AppModel> getapp_data;
    String id;
    String app_name,app_url,app_icon;

    /**
     * Argument order is id, icon, url, name, which differs from the field order; swapping two of
     * the strings still compiles but stores them in the wrong fields.
     */
    public AppModel(String id, String app_icon, String app_url, String app_name) {
        getapp_data = new ArrayList<>();
        this.id = id;
        this.app_icon = app_icon;
        this.app_url = app_url;
        this.app_name = app_name;
    }

    public ArrayList<AppModel> getGetapp_data() {
        return getapp_data;
    }

    public void setGetapp_data(ArrayList<AppModel> getapp_data) {
        this.getapp_data = getapp_data;
    }

    public String getId() {
        return id;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }
}
