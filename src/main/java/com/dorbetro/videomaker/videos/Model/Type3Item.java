/*
 * Gson-mapped record for one entry of the type3 list describing an app: its name, icon image path,
 * two store links, version, platform, id and data_deleted value, each with a getter and setter.
 */
package com.dorbetro.videomaker.videos.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Type3Item {

    @SerializedName("app_icon_image_path")
    @Expose
    private String appIconImagePath;
    @SerializedName("appstore_link")
    @Expose
    private String appstoreLink;
    @SerializedName("playstore_link")
    @Expose
    private String playstoreLink;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a String, a Double
     * for numbers by default, a Boolean, a list or a map; callers must check the type before
     * casting.
     */
    @SerializedName("platform")
    @Expose
    private Object platform;
    @SerializedName("app_name")
    @Expose
    private String appName;
    /**
     * Boxed Integer, so unlike the int ids in Type1Item and Type2Item this is null when the key is
     * absent, and unboxing it then throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("data_deleted")
    @Expose
    private Integer dataDeleted;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppIconImagePath() {
        return appIconImagePath;
    }

    public void setAppIconImagePath(String appIconImagePath) {
        this.appIconImagePath = appIconImagePath;
    }

    public String getAppstoreLink() {
        return appstoreLink;
    }

    public void setAppstoreLink(String appstoreLink) {
        this.appstoreLink = appstoreLink;
    }

    public String getPlaystoreLink() {
        return playstoreLink;
    }

    public void setPlaystoreLink(String playstoreLink) {
        this.playstoreLink = playstoreLink;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Object getPlatform() {
        return platform;
    }

    public void setPlatform(Object platform) {
        this.platform = platform;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Integer getDataDeleted() {
        return dataDeleted;
    }

    public void setDataDeleted(Integer dataDeleted) {
        this.dataDeleted = dataDeleted;
    }

}
