/*
 * Shows an exit screen that lists apps fetched from a server, shows a native ad and offers buttons
 * to quit or go back home. onCreate looks up the views, sets up a one-column grid and starts
 * GetAppsData. That task posts to Utils.AdDataURL off the main thread and hands the trimmed body,
 * or null, to onPostExecute, which parses the "get_apps" array into appModels and then sets the
 * adapter. viewId must run before click() and before the task finishes, because both use the views
 * it finds.
 */
package com.dorbetro.videomaker.videos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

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

public class ExitActivity extends Activity {



    /**
     * The yes button closes the task's activities; no and home_d both open MainActivity.
     */
    LinearLayout yes,no,home_d;

    ScrollView start_scroll;

    ProgressBar progress_exit;

    AppDataAdpter appDataAdpter;

    /**
     * Created empty in onCreate before the task starts, so onPostExecute can add to it straight
     * away.
     */
    ArrayList<AppModel> appModels;

    RecyclerView exitrecyler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        viewId();

        // A span count of 1 lays the items out as a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        exitrecyler.setLayoutManager(gridLayoutManager);

        appModels = new ArrayList<>();

        // Runs asynchronously, so the grid has no adapter and shows nothing until the response is
        // parsed.
        new GetAppsData().execute(Utils.AdDataURL);

        start_scroll.fullScroll(View.FOCUS_UP);

        click();

        NativeAdLayout nativeAdLayout = findViewById(R.id.fbNativeLarge);
        FbGeneral.getInstance().loadFbAdNativeWithLoader(this,nativeAdLayout);
    }

    private void viewId() {

        exitrecyler = findViewById(R.id.exitrecyler);
        progress_exit = findViewById(R.id.progress_exit);
        start_scroll = findViewById(R.id.start_scroll);
        home_d = findViewById(R.id.home_d);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void click() {
        home_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ExitActivity.this, MainActivity.class));
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, which leaves the app.
                finishAffinity();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ExitActivity.this,MainActivity.class));
            }
        });
    }


    private class GetAppsData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The bar is hidden before the request starts, and nothing in this class shows it
            // again.
            progress_exit.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                HttpClient client = new DefaultHttpClient();
                String post_url = strings[0];
                HttpPost post = new HttpPost(post_url);

                HttpParams p = client.getParams();
                // 5 * 1000 ms means 5 seconds each for connecting and for waiting on data; a
                // timeout surfaces as an IOException, which gives a null result.
                HttpConnectionParams.setSoTimeout(p, 5 * 1000);
                HttpConnectionParams.setConnectionTimeout(p, 5 * 1000);

                HttpResponse response = client.execute(post);
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    String data = EntityUtils.toString(entity);
                    // Only reached when a body exists; a response with no entity skips this and
                    // returns null further down.
                    client.getConnectionManager().shutdown();
                    return data.trim();
                }
            } catch (IOException ioe) {
                // Any I/O failure becomes null, which onPostExecute treats as having no data;
                // other throwables are rethrown.
                return null;
            } catch (Throwable e) {
                throw e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Log.w("msg", "result== " + result);

            // String.matches takes a regular expression and needs the whole body to match it. A
            // null result or this server error page leaves the list empty and sets no adapter.
            if ( result == null || result.matches("The page cannot be displayed because an internal server error has occurred.")){


            } else {
                try {
                    // A body that is not a JSON object, or has no "get_apps" array, throws before
                    // anything is added. If, for example, the third entry has no "app_url", the
                    // first two are already in appModels but no adapter is set.
                    JSONObject jsonObject = new JSONObject(result);

                    // Getting JSON Array node
                    JSONArray apps = jsonObject.getJSONArray("get_apps");

                    Log.w("msg", "contacts== " + apps);
                    // looping through all apps
                    for ( int i = 0; i < apps.length(); i++) {
                        JSONObject c = apps.getJSONObject(i);

                        String id = c.getString("id");
                        String app_icon = c.getString("app_icon");
                        String app_url = c.getString("app_url");
                        String app_name = c.getString("app_name");

                        appModels.add(new AppModel(id, app_icon, app_url, app_name));
                    }

                    // Built only after every entry has been parsed, so the grid shows either the
                    // whole list or nothing.
                    appDataAdpter = new AppDataAdpter(
                            ExitActivity.this, appModels);
                    exitrecyler.setAdapter(appDataAdpter);


                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        }
    }

}
