/*
 * Holds a name, a video path and two org.json arrays set once in the constructor; only the path
 * and the two arrays have getters.
 */
package com.dorbetro.videomaker.videos.Model;

import org.json.JSONArray;

public class VideoJsonData {
    private String Name;
    private String VideoPath;
    private JSONArray PreFix;
    private JSONArray PostFix;

    /**
     * The arrays are stored by reference, so later changes the caller makes to them show through
     * the getters.
     */
    public VideoJsonData(String name, String videoPath, JSONArray preFix, JSONArray postFix) {
        Name = name;
        VideoPath = videoPath;
        PreFix = preFix;
        PostFix = postFix;
    }

    public JSONArray getPostFix() {
        return PostFix;
    }

    public JSONArray getPreFix() {
        return PreFix;
    }

    public String getVideoPath() {
        return VideoPath;
    }
}
