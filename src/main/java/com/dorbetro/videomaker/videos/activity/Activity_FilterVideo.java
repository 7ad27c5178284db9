/*
 * Shows one category's videos from the API in a two-column staggered grid, sorted by a user-chosen
 * order, and opens the download screen for the video the user picks. onCreate reads the category
 * from the "categoryObject" extra and wires the controls: the toolbar sort options, the filter
 * popup, pull-to-refresh and retry. Each of these writes the shared sortOrder field and calls
 * callApi. callApi enqueues a Retrofit request, and its callback replaces videoLists and calls
 * setData to rebuild the adapter. While a first load runs with an empty list, disableScreen blocks
 * touch, and every reply or failure releases it.
 */
package com.dorbetro.videomaker.videos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dorbetro.videomaker.videos.API.APIClient;
import com.dorbetro.videomaker.videos.API.APIInterface;
import com.dorbetro.videomaker.videos.Adloader.FbGeneral;
import com.dorbetro.videomaker.videos.AppAd.AppNextADs;
import com.dorbetro.videomaker.videos.Common.Globals;
import com.dorbetro.videomaker.videos.Common.Utils;
import com.dorbetro.videomaker.videos.Model.ModelVideoList;
import com.dorbetro.videomaker.videos.Model.ModelVideoListDataByCategory;
import com.dorbetro.videomaker.videos.Model.VideoCategoryData;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.adpter.Adapter_ListOfVideo;
import com.dorbetro.videomaker.videos.databinding.ActivityCategoryDataBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_FilterVideo extends AppCompatActivity implements Adapter_ListOfVideo.VideoSelectListener {


    /**
     * Static handle to the latest instance, set in onCreate; it serves as the Context for network
     * checks, the inflater, the adapter and the started intent.
     */
    public static Activity_FilterVideo mActivity;

    /**
     * Holds the last response body; each reply overwrites it, and it is null when the reply has no
     * body.
     */
    public ModelVideoListDataByCategory modelVideoList;

    VideoCategoryData videoCategoryData;
    ActivityCategoryDataBinding mBinding;

    public StaggeredGridLayoutManager staggeredGridLayoutManager;
    public Adapter_ListOfVideo adapterListOfVideo;

    APIInterface apiInterface;

    /**
     * Sort key sent to the API. It starts at "newest" and keeps the last chosen value, so
     * pull-to-refresh and retry reload in the current order.
     */
    String sortOrder = "newest";


    /**
     * Index of the last tapped item, written in onVideoSelectListener.
     */
    public int mPosition = 0;
    /**
     * Starts empty, so the first callApi blocks touch. Each response replaces the reference rather
     * than appending to it.
     */
    public ArrayList<ModelVideoList> videoLists = new ArrayList<>();
    PopupWindow popupWindow;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        mActivity = this;

        if (getIntent() != null) {
            // Stays null when the extra is absent; callApi later reads its id for every request.
            videoCategoryData = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        }

        apiInterface = APIClient.getClient().create(APIInterface.class);

        // The catch absorbs the exception thrown when no category object was passed, and the title
        // is then left unset.
        try {
            if (videoCategoryData.getName() != null) {
                mBinding.textTitle.setText(videoCategoryData.getName());
            }
        } catch (Exception e) {

        }

        // Loads the default "newest" order straight away when online; offline, the retry layout
        // stands in for the empty list.
        if (Utils.isNetworkAvailable(mActivity)) {
            callApi(false, sortOrder);
        } else {
            if (videoLists != null) {
                if (videoLists.size() == 0) {
                    mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
                }
            }
        }

        try {
            // Preloads the interstitial that the popup's random and latest options display before
            // they reload.
            FbGeneral.getInstance().loadFBInterstitial(this);
        } catch (Exception e) {

        }

        mBinding.contentCategoryData.swipeVideoList.setColorSchemeResources(R.color.colorPrimary);
        mBinding.contentCategoryData.swipeVideoList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passing true shows only the swipe spinner, and a failed refresh does not bring
                // up the retry layout.
                callApi(true, sortOrder);
            }
        });

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.ibFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initiatePopupWindow(mBinding.ibFilter);

            }
        });
        mBinding.contentCategoryData.layoutNoInternet.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while offline, so the retry layout stays visible until a tap finds
                // a network.
                if (Utils.isNetworkAvailable(mActivity)) {
                    mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                    callApi(false, sortOrder);
                }
            }
        });
        mBinding.layoutRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each of the four toolbar options sets sortOrder, shows only its own marker view
                // (tvlatest, tvold, tvpopular or tvrandom) and reloads without the refresh
                // spinner.
                sortOrder = "random";
                mBinding.tvlatest.setVisibility(View.GONE);
                mBinding.tvold.setVisibility(View.GONE);
                mBinding.tvpopular.setVisibility(View.GONE);
                mBinding.tvrandom.setVisibility(View.VISIBLE);
                callApi(false, sortOrder);
            }
        });
        mBinding.layoutPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "popular";
                callApi(false, sortOrder);
                mBinding.tvlatest.setVisibility(View.GONE);
                mBinding.tvold.setVisibility(View.GONE);
                mBinding.tvpopular.setVisibility(View.VISIBLE);
                mBinding.tvrandom.setVisibility(View.GONE);
            }
        });
        mBinding.layoutLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "newest";
                callApi(false, sortOrder);
                mBinding.tvlatest.setVisibility(View.VISIBLE);
                mBinding.tvold.setVisibility(View.GONE);
                mBinding.tvpopular.setVisibility(View.GONE);
                mBinding.tvrandom.setVisibility(View.GONE);

            }
        });
        mBinding.layoutOldest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "oldest";
                callApi(false, sortOrder);
                mBinding.tvlatest.setVisibility(View.GONE);
                mBinding.tvold.setVisibility(View.VISIBLE);
                mBinding.tvpopular.setVisibility(View.GONE);
                mBinding.tvrandom.setVisibility(View.GONE);
            }
        });

        loadBannerAd();
    }

    private void loadBannerAd() {
        LinearLayout layout = findViewById(R.id.fbBanner);
        // Fills the fbBanner layout through FbGeneral.
        FbGeneral.getInstance().loadFbbannerWithLoader(this, layout);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the current category in the given order. isRefresh picks the indicator: true drives
     * the swipe spinner, and false shows the progress view. The sortOrder parameter shadows the
     * field, and every caller passes the field.
     */
    public void callApi(boolean isRefresh, String sortOrder) {
        if (isRefresh) {
            mBinding.contentCategoryData.swipeVideoList.setRefreshing(true);
        } else {
            mBinding.contentCategoryData.progressVideoList.setVisibility(View.VISIBLE);
        }

        // Touch is blocked only when nothing is on screen yet. With, say, 3 videos already listed,
        // the user can keep scrolling while the new order loads.
        if (videoLists != null && videoLists.size() > 0) {
            disableScreen(false);
        } else {
            disableScreen(true);
        }

        mBinding.contentCategoryData.textNoData.setVisibility(View.GONE);
        // The category id goes to the API as a string. This line needs videoCategoryData to be
        // non-null.
        Call<ModelVideoListDataByCategory> call = apiInterface.getVideoListByCategory(sortOrder, String.valueOf(videoCategoryData.getId()));
        call.enqueue(new Callback<ModelVideoListDataByCategory>() {
            @Override
            public void onResponse(Call<ModelVideoListDataByCategory> call, Response<ModelVideoListDataByCategory> response) {
                // Any reply hides the retry layout, whatever its status code.
                mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                Log.e("TAG", "" + response.code());
                // Retrofit gives a null body for non-2xx codes, and that case ends in the no-data
                // text below.
                modelVideoList = response.body();
                if (modelVideoList != null && modelVideoList.getData() != null) {
                    // Only the reference changes here; the old adapter keeps showing the previous
                    // list until setData runs.
                    videoLists = modelVideoList.getData().getTemplatesList();
                    if (videoLists != null) {
                        // Prunes the shared AppNextADs list by title keyword before the adapter is
                        // rebuilt; each lookup sits in its own try so one entry with a null title
                        // does not stop the loop, and each removal steps back so the next entry
                        // is checked too.
                        for (int i = 0; i < AppNextADs.getInstance().videoLists.size(); i++) {
                            try {
                                if (AppNextADs.getInstance().videoLists.get(i).getTitle().contains("Corona")) {
                                    AppNextADs.getInstance().videoLists.remove(i--);
                                } else if (AppNextADs.getInstance().videoLists.get(i).getTitle().contains("Virus")) {
                                    AppNextADs.getInstance().videoLists.remove(i--);
                                } else if (AppNextADs.getInstance().videoLists.get(i).getTitle().contains("Tera Baap Aaya")) {
                                    AppNextADs.getInstance().videoLists.remove(i--);
                                } else if (AppNextADs.getInstance().videoLists.get(i).getTitle().contains("Lockdown")) {
                                    AppNextADs.getInstance().videoLists.remove(i--);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Builds a fresh adapter on the new list. Nothing else hands the grid the
                        // replaced list.
                        setData();

                    } else {
                        mBinding.contentCategoryData.textNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.contentCategoryData.textNoData.setVisibility(View.VISIBLE);
                }
                // Both indicators stop on every reply, the "no data" ones included.
                mBinding.contentCategoryData.swipeVideoList.setRefreshing(false);
                mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);
                disableScreen(false);
            }

            @Override
            public void onFailure(Call<ModelVideoListDataByCategory> call, Throwable t) {
                // Marks the call cancelled before the indicators are stopped and the failure is
                // logged.
                call.cancel();
                mBinding.contentCategoryData.swipeVideoList.setRefreshing(false);
                mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);
                Log.e("Activity_VideoList", "onFailure Message : " + t.getMessage());

                // Only a non-refresh failure shows the retry layout; a failed pull-to-refresh just
                // stops the spinner and leaves the current list in place.
                if (!isRefresh) {
                    mBinding.contentCategoryData.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
                }
                // Clears the touch block on failure too, so the screen never stays frozen after a
                // lost connection.
                disableScreen(false);
            }
        });
    }

    /**
     * Creates a new two-column vertical layout manager and adapter on each call, so every reload
     * starts the grid from the top. The adapter reports taps back through onVideoSelectListener.
     */
    public void setData() {
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.contentCategoryData.rvVideoList.setLayoutManager(staggeredGridLayoutManager);

        adapterListOfVideo = new Adapter_ListOfVideo(videoLists, mActivity, this);
        mBinding.contentCategoryData.rvVideoList.setAdapter(adapterListOfVideo);


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Inflates the filter popup and shows it near the top right, offset by Globals.getDensity(15)
     * from the right and by the toolbar height plus Globals.getDensity(20) from the top. Each
     * option sets sortOrder, reloads without the refresh spinner and dismisses the popup. Random
     * and latest first show the FbGeneral interstitial and do that work in its callback; if the
     * display call throws, the catch does the same steps directly. Popular and oldest skip the ad.
     * None of the popup options changes the toolbar marker views. Any setup exception is only
     * printed.
     */
    public void initiatePopupWindow(View v) {
        try {
            //We need to get the instance of the LayoutInflater, use the context of this activity
            LayoutInflater inflater = (LayoutInflater) mActivity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            //Inflate the view from a predefined XML layout
            View layout = inflater.inflate(R.layout.layout_filter_popup,
                    null);

            LinearLayout txtrandom = layout.findViewById(R.id.layout_random);
            LinearLayout txtPopular = layout.findViewById(R.id.layout_popular);
            LinearLayout txtLatest = layout.findViewById(R.id.layout_latest);
            LinearLayout txtOldest = layout.findViewById(R.id.layout_oldest);

            popupWindow = new PopupWindow(layout,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A focusable popup receives key events, so Back closes the popup first.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            // The popup is anchored to the window behind ibFilter, and the gravity makes the x
            // offset count from the right edge.
            popupWindow.showAtLocation(mBinding.ibFilter, Gravity.TOP | Gravity.RIGHT, Globals.getDensity(15), mBinding.toolbar.getHeight() + Globals.getDensity(20));

            txtrandom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        FbGeneral.getInstance().displayFBInterstitial(Activity_FilterVideo.this, new FbGeneral.FbCallback() {
                            @Override
                            public void callbackCall() {
                                sortOrder = "random";
                                callApi(false, sortOrder);
                                popupWindow.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        sortOrder = "random";
                        callApi(false, sortOrder);
                        popupWindow.dismiss();
                    }
                }
            });
            txtPopular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "popular";
                    callApi(false, sortOrder);
                    popupWindow.dismiss();
                }
            });
            txtLatest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        FbGeneral.getInstance().displayFBInterstitial(Activity_FilterVideo.this, new FbGeneral.FbCallback() {
                            @Override
                            public void callbackCall() {
                                sortOrder = "newest";
                                callApi(false, sortOrder);
                                popupWindow.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        sortOrder = "newest";
                        callApi(false, sortOrder);
                        popupWindow.dismiss();
                    }
                }
            });
            txtOldest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortOrder = "oldest";
                    callApi(false, sortOrder);
                    popupWindow.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets or clears FLAG_NOT_TOUCHABLE on the window; while it is set, the window gets no touch
     * events, so taps and swipes are ignored. Both callback paths in callApi end by clearing it.
     */
    public void disableScreen(boolean isDisable) {
        if (isDisable) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Records the position and passes the chosen video to Activity_DownloadVideo as a Gson JSON
     * string under "video_object". FLAG_ACTIVITY_CLEAR_TOP removes any activities above an
     * existing Activity_DownloadVideo in the task.
     */
    @Override
    public void onVideoSelectListener(int position, ModelVideoList modelVideoList) {

        mPosition = position;
        Intent intent = new Intent(mActivity, Activity_DownloadVideo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Gson gson = new Gson();
        String toJson = gson.toJson(modelVideoList);
        intent.putExtra("video_object", toJson);
        mActivity.startActivity(intent);


    }
}
