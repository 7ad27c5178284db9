/*
 * Gson-mapped record for one entry of the type1 list: two string identifiers, a platform name and
 * type, a numeric id and a numeric data_deleted value, each with a getter and setter.
 */
package com.dorbetro.videomaker.videos.Model;

import com.google.gson.annotations.SerializedName;

public class Type1Item {

    @SerializedName("adsid")
    private String adsid;

    @SerializedName("appid")
    private String appid;

    /**
     * A primitive int, so a missing data_deleted key reads as 0 rather than null.
     */
    @SerializedName("data_deleted")
    private int dataDeleted;

    /**
     * Also a primitive, so an entry without an id gets 0 and can clash with a real id of 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("platform_name")
    private String platformName;

    @SerializedName("platform_type")
    private String platformType;

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAdsid(String adsid) {
        this.adsid = adsid;
    }

    public String getAdsid() {
        return adsid;
    }

    public void setDataDeleted(int dataDeleted) {
        this.dataDeleted = dataDeleted;
    }

    public int getDataDeleted() {
        return dataDeleted;
    }
}
