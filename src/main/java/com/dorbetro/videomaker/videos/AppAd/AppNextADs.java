/*
 * Lazily created singleton holding shared app data: a URL string, a category list, the fetched
 * video list model and a static list of videos, along with a callback interface for callers.
 */
package com.dorbetro.videomaker.videos.AppAd;

import android.app.ProgressDialog;

import com.dorbetro.videomaker.videos.Model.ModelVideoList;
import com.dorbetro.videomaker.videos.Model.ModelVideoListData;
import com.dorbetro.videomaker.videos.Model.VideoCategoryData;

import java.util.ArrayList;

public class AppNextADs {
    private static AppNextADs mInstance;
    MyCallback1 myCallback1;
    public String URl = "";
    public ArrayList<VideoCategoryData> categoryList = new ArrayList<>();
    public ModelVideoListData modelVideoList;
    /**
     * Static, so the list belongs to the class rather than to the single instance.
     */
    public static ArrayList<ModelVideoList> videoLists = new ArrayList<>();

    boolean isloading = false;
    private String placementIDInter = "YOUR_APPNEXT_PLACEMENT_ID";
    ProgressDialog progressDialog;

    public static AppNextADs getInstance() {

        if (mInstance == null) {
            mInstance = new AppNextADs();
        }
        return mInstance;
    }

    boolean show = true;


    public interface MyCallback1 {
        public void callbackCall1();
    }
}
