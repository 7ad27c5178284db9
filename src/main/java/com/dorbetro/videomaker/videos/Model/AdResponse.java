package com.dorbetro.videomaker.videos.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper of the stored ad payload, which sits under the key "data".
 */
public class AdResponse {

    /**
     * Null when the stored JSON has no "data" key.
     */
    @SerializedName("data")
    private AdData data;

    public AdData getData() {
        return data;
    }
}
