/*
 * Static helpers and shared values: a network check, ad data saved as one JSON string in the
 * App_pref preferences file and parsed back with Gson, and access to a second preferences file
 * named sp. The activity and the package name sit in static fields that synchronized getters read.
 */
package com.dorbetro.videomaker.videos.Common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.dorbetro.videomaker.videos.Model.AdResponse;

public class Utils {

    public final static String APP_PREF = "App_pref";
    public static String AdDataURL = "http://www.ads-server.example//fonts/www/getApps.php";
    public static String AdBannerURL = "http://ads-server.example/fonts/www/getBannerADs.php";
    public static String GETADdata = "http://www.ads-server.example//fonts/www/getADs.php";
    public static String data_priority = "admob";
    public static String admob_banner_id = "banner_id";
    public static String admob_int_id = "int_id";
    public static String admob_rewarded_id = "rewarded_id";
    public static String fb_banner_id = "banner_id";
    public static String fb_int_id = "int_id";
    public static String fb_rewarded_id = "rewarded_id";
    public static String upadte_message = "upadte_message";
    public static String check_update_version = "check_update_version";
    public static String admob_native_id = "native_id";
    public static String fb_native_id = "native_id";
    public static String packageName;
    public static Activity activity;

    public static boolean isNetworkAvailable(Context context) {
        // A non-null active network only means a default network exists; this doesn't check that
        // it is connected.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Synchronized on the class, like getPackageName.
     */
    public static synchronized Activity getActivity() {
        return activity;
    }

    public static synchronized String getPackageName() {
        return packageName;
    }

    /**
     * AdSharedPref Data store & get method
     */
    public static void saveAppContet(Context context, String string) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString("MyObject", string);
        // commit writes synchronously, so the text is stored before the method returns.
        editor.commit();
    }

    public static AdResponse getAppContent(Context context) {
        Gson gson = new Gson();
        // Reads back the text that saveAppContet stored under the same key and maps it to
        // AdResponse; text that isn't valid JSON makes Gson throw.
        String json = getSharedPreferences(context).getString("MyObject", "");
        AdResponse obj = gson.fromJson(json, AdResponse.class);
        return obj;
    }

    private static SharedPreferences getSharedPreferences(Context ctx) {
        return ctx.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor(Context ctx) {
        return getSharedPreferences(ctx).edit();
    }

    public static SharedPreferences.Editor getPrefEditor(Context context) {
        return getPref(context).edit();
    }

    /**
     * The sp file is separate from App_pref, so values here don't mix with the saved ad data.
     */
    public static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }
}
