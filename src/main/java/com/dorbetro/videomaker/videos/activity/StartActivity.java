/*
 * Shows the start screen: a one-column list of apps fetched from a remote JSON feed, a large
 * native ad, a bouncing gift button and a start button, with Facebook interstitials shown before
 * leaving. onCreate binds views, prepares the empty appModels list, asks FbGeneral to preload ads
 * and then launches GetAppsData. That task POSTs to Utils.AdDataURL off the main thread. Back on
 * the main thread it parses the reply into AppModel entries and attaches an AppDataAdpter. Ad and
 * network setup are wrapped so any exception they throw is swallowed, and the screen still gets
 * its click handlers.
 */
package com.dorbetro.videomaker.videos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.dorbetro.videomaker.videos.Adloader.FbGeneral;
import com.dorbetro.videomaker.videos.Common.Utils;
import com.dorbetro.videomaker.videos.Model.AppModel;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.adpter.AppDataAdpter;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends Activity {
    ProgressBar progress_start;
    ImageView start_button;
    /**
     * Shared with the list: GetAppsData appends to this list, and AppDataAdpter is given this same
     * reference.
     */
    ArrayList<AppModel> appModels;
    RecyclerView startrecyler;
    AppDataAdpter appDataAdpter;
    ScrollView scroll_top;
    RelativeLayout gift_lay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_ad);
        // viewId must run before the layout manager is set and before viewclick, because both use
        // the views it looks up.
        viewId();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(StartActivity.this, 1);
        startrecyler.setLayoutManager(gridLayoutManager);
        // Created before GetAppsData starts, because onPostExecute appends to it.
        appModels = new ArrayList<>();

        try {
            // The interstitial is preloaded here so the start and gift clicks can display it; an
            // exception from either ad call is ignored.
            FbGeneral.getInstance().loadFBInterstitial(StartActivity.this);
            NativeAdLayout fbNative = findViewById(R.id.fbNativeLarge);
            FbGeneral.getInstance().loadFbAdNativeWithLoader(StartActivity.this, fbNative);
        } catch (Exception e) {
        }

        try {
            // Runs asynchronously, so the list stays empty until onPostExecute fills it, and it
            // stays empty if the request or parsing fails.
            new GetAppsData().execute(Utils.AdDataURL);
        } catch (Exception e) {
        }
        viewclick();
    }

    private void viewId() {
        startrecyler = findViewById(R.id.startrecyler);
        start_button = findViewById(R.id.start_button);
        scroll_top = findViewById(R.id.scroll_top);
        scroll_top.fullScroll(ScrollView.FOCUS_UP);
        progress_start = findViewById(R.id.progress_start);
        gift_lay = findViewById(R.id.gift_lay);
    }

    private void viewclick() {
        start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // MainActivity is opened from the ad callback, once the interstitial flow
                    // ends. If displaying the ad throws, the catch below opens MainActivity at
                    // once, so a failing ad call still moves on.
                    FbGeneral.getInstance().displayFBInterstitial(StartActivity.this, new FbGeneral.FbCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(StartActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    Intent intent = new Intent(StartActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });
        // The bounce animation is started once here, on the gift view.
        Animation bounce = AnimationUtils.loadAnimation(StartActivity.this, R.anim.bounce_icon);
        gift_lay.startAnimation(bounce);
        gift_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both the callback and the failure path only show the same toast; a gift tap
                    // opens nothing else.
                    FbGeneral.getInstance().displayFBInterstitial(StartActivity.this, new FbGeneral.FbCallback() {
                        @Override
                        public void callbackCall() {
                            Toast.makeText(StartActivity.this,"Advertise not Loading , Please Try Again Later....",Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    Toast.makeText(StartActivity.this,"Advertise not Loading , Please Try Again Later....",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Fetches the app feed. doInBackground returns the trimmed response body, or null when no
     * entity arrives or an IOException occurs. onPostExecute then turns that body into list rows
     * on the main thread.
     */
    private class GetAppsData extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress_start.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... params) {
            String line = null;
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(params[0]);

            try {
                HttpParams httpParameters = httpClient.getParams();
                // Read and connect timeouts are both 5000 ms, so a stalled server ends the request
                // with an IOException, which leaves line as null.
                HttpConnectionParams.setSoTimeout(httpParameters, 5000);
                HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
                HttpResponse response = httpClient.execute(httppost);

                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    line = EntityUtils.toString(entity).trim();
                }

            } catch (IOException e) {
            }
            // Reached both on success and after a caught IOException, so connections are released
            // either way.
            httpClient.getConnectionManager().shutdown();

            return line;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.w("msg", "result== " + result);

            if (result != null) {
                // matches() needs the whole body to match this text, read as a regular expression.
                // A body like that is skipped, and nothing is shown.
                if (result.matches("The page cannot be displayed because an internal server error has occurred.")) {

                } else {

                    try {
                        JSONObject jsonObj = new JSONObject(result);

                        // Getting JSON Array node
                        JSONArray apps = jsonObj.getJSONArray("get_apps");
                        Log.w("msg", "contacts== " + apps);

                        // Each entry needs id, app_icon, app_url and app_name. A missing key
                        // throws JSONException; entries added before it stay in appModels, but no
                        // adapter is set.
                        for (int i = 0; i < apps.length(); i++) {

                            JSONObject obj = apps.getJSONObject(i);

                            String app_id = obj.getString("id");
                            String app_icon = obj.getString("app_icon");
                            String app_url = obj.getString("app_url");
                            String app_name = obj.getString("app_name");
                            appModels.add(new AppModel(app_id, app_icon, app_url, app_name));
                        }

                        // The adapter is created only after the whole array parses, so the list
                        // appears in one step.
                        appDataAdpter = new AppDataAdpter(StartActivity.this, appModels);
                        startrecyler.setAdapter(appDataAdpter);

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                }
            }

        }

    }

}
