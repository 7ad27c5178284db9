/*
 * Runs the app's home screen. onCreate starts three independent loads: a banner slider fetched by
 * HTTP POST, a Retrofit request for the newest video templates, and a preloaded interstitial ad.
 * It also shows the rating prompt and schedules an update check. The Retrofit response is stored
 * in AppNextADs; the category tile later reads its category list and shows a toast when that list
 * is missing or empty. Each navigation tile tries to show the interstitial first and opens its
 * screen from the ad callback, or opens it directly if showing the ad throws. Back opens
 * ExitActivity instead of closing this screen.
 */
package com.dorbetro.videomaker.videos.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorbetro.videomaker.videos.API.APIClient;
import com.dorbetro.videomaker.videos.API.APIInterface;
import com.dorbetro.videomaker.videos.Adloader.FbGeneral;
import com.dorbetro.videomaker.videos.AppAd.AppNextADs;
import com.dorbetro.videomaker.videos.Common.Utils;
import com.dorbetro.videomaker.videos.Model.ModelVideoListData;
import com.dorbetro.videomaker.videos.Model.SliderItem;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.adpter.SliderAdpter;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderView;
import com.vorlonsoft.android.rate.AppRate;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {


    SliderView sliderView;

    RelativeLayout rel_create, rel_category, rel_creation;

    APIInterface apiInterface;
    /**
     * Despite the name, this holds the slider's SliderItem banners and is filled by
     * GetAppsData.onPostExecute.
     */
    ArrayList<SliderItem> appModels;


    /**
     * Set by loadMessage just before showUpdateDialog reads it.
     */
    private String upadte_message;
    // Posts the delayed update check; onDestroy drops it if it has not run yet.
    private final Handler updateHandler = new Handler();
    /**
     * Header icons; each opens an external page through ACTION_VIEW.
     */
    ImageView icMoreapp, icRate, icPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_start);

        rel_create = findViewById(R.id.rel_create);
        rel_category = findViewById(R.id.rel_category);
        sliderView = findViewById(R.id.imageSlider);
        rel_creation = findViewById(R.id.rel_creation);
        icMoreapp = findViewById(R.id.icMoreapp);
        icRate = findViewById(R.id.icRate);
        icPrivacy = findViewById(R.id.icPrivacy);


        appModels = new ArrayList<>();

        // Any exception from the ad preload is swallowed so the screen still opens.
        try {
            FbGeneral.getInstance().loadFBInterstitial(MainActivity.this);
        }catch (Exception e){}

        // Loads the slider banners; the slider stays empty until the response is parsed.
        new GetAppsData().execute(Utils.AdBannerURL);

        showRateDialog();

        // The update check runs 2000 ms after creation, on this thread's looper, unless the
        // screen is destroyed first. Utils.check_update_version is read only at that point.
        updateHandler.postDelayed(new UpdateCheckTask(), 2000);

        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Retrofit's enqueue runs the request off the main thread and, on Android, calls these
        // callbacks on the main thread.
        apiInterface.getVideoList("newest").enqueue(new Callback<ModelVideoListData>() {
            @Override
            public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {

                Log.e("TAG", response.code() + "");
                // An error status has no body; the shared lists then keep what they held, as on a
                // failure.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }

                // These shared fields are overwritten only on a successful response with data, so
                // a later response replaces an earlier one.
                AppNextADs.getInstance().modelVideoList = response.body();

                AppNextADs.videoLists = AppNextADs.getInstance().modelVideoList.getData().getTemplatesList();

                AppNextADs.getInstance().categoryList = AppNextADs.getInstance().modelVideoList.getData().getCategoriesList();

                // drop unwanted templates; step back after a removal so the next item is checked too
                for (int i = 0; i < AppNextADs.videoLists.size(); i++) {

                    // If a template has a null title, the resulting exception is caught and
                    // printed, that template is kept, and the loop moves on to the next index.
                    try {

                        if (AppNextADs.videoLists.get(i).getTitle().contains("Corona")) {

                            // Worked example: with titles ["Corona 1", "Birthday"], i is 0 and
                            // item 0 is removed; i-- makes it -1 and the loop's i++ brings it back
                            // to 0, so "Birthday", now at index 0, is still checked.
                            AppNextADs.videoLists.remove(i--);

                        } else if (AppNextADs.videoLists.get(i).getTitle().contains("Virus")) {
                            AppNextADs.videoLists.remove(i--);
                        } else if (AppNextADs.videoLists.get(i).getTitle().contains("Tera Baap Aaya")) {
                            AppNextADs.videoLists.remove(i--);
                        } else if (AppNextADs.videoLists.get(i).getTitle().contains("Lockdown")) {
                            AppNextADs.videoLists.remove(i--);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                // After a failure the AppNextADs fields keep their earlier values, or null if
                // nothing was ever stored, so the category tile then shows the toast.
                call.cancel();
            }
        });


        rel_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // There are two paths to the next screen: through the ad callback, or through
                    // the catch below if showing the ad throws.
                    FbGeneral.getInstance().displayFBInterstitial(MainActivity.this, new FbGeneral.FbCallback() {
                        @Override
                        public void callbackCall() {

                            // FLAG_ACTIVITY_NEW_TASK is added on every path to this screen.
                            startActivity(new Intent(MainActivity.this, Activity_VideoList.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        }
                    });
                }catch (Exception e){

                    startActivity(new Intent(MainActivity.this, Activity_VideoList.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }

            }
        });

        rel_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    FbGeneral.getInstance().displayFBInterstitial(MainActivity.this, new FbGeneral.FbCallback() {
                        @Override
                        public void callbackCall() {
                            // Guards against a video list response that has not arrived, has
                            // failed, or has no categories.
                            if (AppNextADs.getInstance().categoryList != null && AppNextADs.getInstance().categoryList.size() > 0) {

                                Intent intent = new Intent(MainActivity.this, Activity_CategoryList.class);
                                intent.putExtra("categoryList", AppNextADs.getInstance().categoryList);
                                startActivity(intent);

                            } else {
                                Toast.makeText(MainActivity.this, "Something Went Wrong , Please Try Agin Later..", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                }catch (Exception e){

                    // Repeats the same check, so the result does not depend on whether the ad
                    // could be shown.
                    if (AppNextADs.getInstance().categoryList != null && AppNextADs.getInstance().categoryList.size() > 0) {

                        Intent intent = new Intent(MainActivity.this, Activity_CategoryList.class);
                        intent.putExtra("categoryList", AppNextADs.getInstance().categoryList);
                        startActivity(intent);

                    } else {
                        Toast.makeText(MainActivity.this, "Something Went Wrong , Please Try Agin Later..", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        rel_creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    FbGeneral.getInstance().displayFBInterstitial(MainActivity.this, new FbGeneral.FbCallback() {
                        @Override
                        public void callbackCall() {
                            startActivity(new Intent(MainActivity.this, Activity_MyVideo.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    });

                }catch (Exception e){

                    startActivity(new Intent(MainActivity.this, Activity_MyVideo.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });

        icMoreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(intent);
            }
        });

        icRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds this app's own store page from its package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName() )));
            }
        });

        icPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy.example/privacy-policy.html"));
                startActivity(intent);
            }
        });
    }

    /**
     * Sets up the rating prompt: no minimum install days, at least 3 launches, and 1 day between
     * reminders. monitor() records this launch, and the dialog appears only once those conditions
     * are met. Any error is swallowed, so the home screen still loads.
     */
    public void showRateDialog() {
        try {
            AppRate.with(MainActivity.this)
                    .setTitle("Rate Us 5 Star")
                    .setInstallDays((byte) 0).setLaunchTimes((byte) 3).setRemindInterval((byte) 1)
                    .monitor();
            AppRate.showRateDialogIfMeetsConditions(this);
        } catch (Exception e) {

        }
    }

    /**
     * Uses the server-supplied message when it is not empty and otherwise falls back to the
     * R.string.message_title resource.
     */
    private void loadMessage() {

        if (!Utils.upadte_message.equals("")) {

            upadte_message = Utils.upadte_message;

            Log.w("msg", "upadte_message--" + upadte_message);

        } else {

            upadte_message = this.getResources().getString(R.string.message_title);

            Log.w("msg", "upadte_message  else--" + upadte_message);
        }

    }

    /**
     * Compares the installed versionCode with the server version parsed as an int. For example,
     * with installed 12 and server "13" the dialog is shown, while "12" or a non-numeric string
     * shows nothing. A null server value is only logged.
     */
    private void checkForUpdate() {

        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        int app_version = info.versionCode;

        if (Utils.check_update_version != null) {

            String server_check_updateVersion = Utils.check_update_version;

            Log.w("msg", "dialog 11------" + server_check_updateVersion);

            try {
                // A non-numeric value throws NumberFormatException, which is caught below, so no
                // dialog is shown.
                int update_version = Integer.parseInt(server_check_updateVersion);

                if (app_version < update_version) {

                    Log.w("msg", "dialog else----");

                    loadMessage();
                    showUpdateDialog(upadte_message);
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();

            } catch (Exception ignored) {

            }

        } else {
            Log.w("msg", "dialog null" + Utils.check_update_version);
        }
    }

    /**
     * Builds an update prompt that the back key and outside touches cannot dismiss. "Update" opens
     * this app's store page, and "No, thanks" closes the dialog.
     */
    private void showUpdateDialog(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.AlertDialogCustom);

        builder.setTitle("New version available").setMessage(message)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        try {
                            redirectStore("http://play.google.com/store/apps/details?id=" + getPackageName());
                        } catch (Exception e) {
                            redirectStore("http://play.google.com/store/apps/details?id=" + getPackageName());
                        }
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
        // Set after show(); these still take effect on the dialog that is already showing.
        alert.setCanceledOnTouchOutside(false);
        alert.setCancelable(false);

    }

    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        // NEW_TASK lets the store page open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Works like ExitActivity's task of the same name, with the same 5-second timeouts and
     * null-on-IOException rule, but parses "BannerAdsList" into SliderItem entries and sets up the
     * slider.
     */
    class GetAppsData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                HttpClient client = new DefaultHttpClient();
                String post_url = strings[0];
                HttpPost post = new HttpPost(post_url);

                HttpParams p = client.getParams();
                HttpConnectionParams.setSoTimeout(p, 5 * 1000);
                HttpConnectionParams.setConnectionTimeout(p, 5 * 1000);

                HttpResponse response = client.execute(post);
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    String data = EntityUtils.toString(entity);
                    client.getConnectionManager().shutdown();
                    return data.trim();
                }
            } catch (IOException ioe) {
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

            // A null result or the exact server error page leaves the slider without an adapter.
            if (result == null || result.matches("The page cannot be displayed because an internal server error has occurred.")) {


            } else {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // Getting JSON Array node
                    JSONArray banners = jsonObject.getJSONArray("BannerAdsList");

                    Log.w("msg", "contacts== " + banners);
                    // looping through all banners
                    for (int i = 0; i < banners.length(); i++) {
                        JSONObject c = banners.getJSONObject(i);

                        // Each entry must have all four keys; a missing key throws, so no adapter
                        // is set even though earlier entries were already added.
                        String id = c.getString("id");
                        String url = c.getString("url");
                        String priority = c.getString("priority");
                        String app_link = c.getString("app_link");


                        // Items are added in the order the response lists them; priority is kept
                        // as a string and not used for sorting.
                        appModels.add(new SliderItem(id, url, priority, app_link));

                    }

                    // The adapter gets the application context rather than the activity.
                    SliderAdpter adapter = new SliderAdpter(getApplicationContext(), appModels);
                    sliderView.setSliderAdapter(adapter);

                    // The slider moves to the next banner every 4 seconds; the page indicator is
                    // hidden, so its WORM animation is not shown.
                    sliderView.setScrollTimeInSec(4);
                    sliderView.startAutoCycle();
                    sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                    sliderView.getPagerIndicator().setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        }
    }

    /**
     * Posted through updateHandler, so checkForUpdate runs on the main thread, where it can show
     * the dialog.
     */
    private class UpdateCheckTask implements Runnable {
        public void run() {
            checkForUpdate();
        }
    }

    @Override
    public void onBackPressed() {

        // Opens the exit screen with NEW_TASK; this activity is not finished here, so it stays
        // below the exit screen.
        startActivity(new Intent(this, ExitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so a check still waiting out
        // its 2000 ms never runs on a destroyed screen.
        updateHandler.removeCallbacksAndMessages(null);

    }
}
