/*
 * Lists all templates in a two-column staggered grid, fetched through Retrofit with the sort key
 * held in sortOrder. callApi is the one path to the server: the first load, retry, pull-to-refresh
 * and each sort option all go through it. Each good reply replaces videoLists and builds a fresh
 * adapter. While a load runs with nothing listed, the window ignores touches, and both callbacks
 * restore them. Picking a template serialises it to JSON and opens Activity_DownloadVideo.
 */
package com.dorbetro.videomaker.videos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dorbetro.videomaker.videos.API.APIClient;
import com.dorbetro.videomaker.videos.API.APIInterface;
import com.dorbetro.videomaker.videos.Adloader.FbGeneral;
import com.dorbetro.videomaker.videos.Common.Utils;
import com.dorbetro.videomaker.videos.Model.ModelVideoList;
import com.dorbetro.videomaker.videos.Model.ModelVideoListData;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.adpter.Adapter_ListOfVideo;
import com.dorbetro.videomaker.videos.databinding.AppBarHomeBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All templates in two uneven columns, with the four inline sort options, pull-to-refresh and
 * retry; a pick goes on to Activity_DownloadVideo.
 */
public class Activity_VideoList extends AppCompatActivity implements Adapter_ListOfVideo.VideoSelectListener {

    AppBarHomeBinding mBinding;
    APIInterface apiInterface;
    /**
     * Starts as "newest", the key the latest option also sends. It goes with every request until a
     * sort option changes it.
     */
    String sortOrder = "newest";
    public ArrayList<ModelVideoList> videoLists = new ArrayList<>();
    public Adapter_ListOfVideo adapterListOfVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.app_bar_home);
        // getClient reads BASE_URL at this moment, so BASE_URL must be set before this screen is
        // created.
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Search, filter and category controls of this layout are not used on this screen.
        mBinding.imgSearch.setVisibility(View.GONE);
        mBinding.imgFilter.setVisibility(View.GONE);
        mBinding.categoryBtn.setVisibility(View.GONE);
        mBinding.icCategory.setVisibility(View.GONE);

        try {
            // Any exception from the ad loader is dropped so the list still loads.
            FbGeneral.getInstance().loadFBInterstitial(this);
        } catch (Exception e) {

        }

        mBinding.contentHome.swipeVideoList.setColorSchemeResources(R.color.colorPrimary);
        mBinding.contentHome.swipeVideoList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // true shows the swipe spinner instead of the centre progress bar. On failure it
                // keeps the current list and does not show the retry panel.
                callApi(true);
            }
        });
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.contentHome.layoutNoInternet.btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the tap does nothing and the retry panel stays.
                if (Utils.isNetworkAvailable(Activity_VideoList.this)) {
                    mBinding.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                    callApi(false);
                }
            }
        });
        mBinding.layoutRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortBy("random", mBinding.tvrandom);
            }
        });
        mBinding.layoutPopular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortBy("popular", mBinding.tvpopular);
            }
        });
        mBinding.layoutLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortBy("newest", mBinding.tvlatest);
            }
        });
        mBinding.layoutOldest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortBy("oldest", mBinding.tvold);
            }
        });

        // Offline at start, no request is made and the retry panel shows instead; pull-to-refresh
        // still calls the server.
        if (Utils.isNetworkAvailable(this)) {
            callApi(false);
        } else {
            mBinding.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
        }
    }

    // Keeps the order for later refreshes and shows only the chosen option's marker.
    private void sortBy(String sortKey, TextView marker) {
        sortOrder = sortKey;
        mBinding.tvrandom.setVisibility(View.GONE);
        mBinding.tvpopular.setVisibility(View.GONE);
        mBinding.tvlatest.setVisibility(View.GONE);
        mBinding.tvold.setVisibility(View.GONE);
        marker.setVisibility(View.VISIBLE);
        // The new order reloads at once behind the centre progress bar, not the swipe spinner.
        callApi(false);
    }

    public void callApi(final boolean isRefresh) {
        if (isRefresh) {
            mBinding.contentHome.swipeVideoList.setRefreshing(true);
        } else {
            mBinding.contentHome.progressVideoList.setVisibility(View.VISIBLE);
        }
        // No touches while nothing is listed yet; every callback below undoes this.
        disableScreen(videoLists == null || videoLists.size() == 0);
        mBinding.contentHome.textNoData.setVisibility(View.GONE);

        apiInterface.getVideoList(sortOrder).enqueue(new Callback<ModelVideoListData>() {
            @Override
            public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
                // Any reply, even one with an empty body, hides the retry panel.
                mBinding.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.GONE);
                stopProgress();
                ModelVideoListData body = response.body();
                // A non-2xx reply has a null body. That case, and a reply missing data or its
                // template list, show the no-data text and keep the old list.
                if (body != null && body.getData() != null && body.getData().getTemplatesList() != null) {
                    // Replacing the field means later calls see the new size when deciding whether
                    // to block touches.
                    videoLists = body.getData().getTemplatesList();
                    setData();
                } else {
                    mBinding.contentHome.textNoData.setVisibility(View.VISIBLE);
                }
                disableScreen(false);
            }

            @Override
            public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                call.cancel();
                stopProgress();
                Log.e("Activity_VideoList", "onFailure Message : " + t.getMessage());
                // A failed refresh keeps the current list; a plain load offers the retry.
                if (!isRefresh) {
                    mBinding.contentHome.layoutNoInternet.layoutTryAgain.setVisibility(View.VISIBLE);
                }
                disableScreen(false);
            }
        });
    }

    private void stopProgress() {
        // Both indicators are hidden, whichever one this load used.
        mBinding.contentHome.swipeVideoList.setRefreshing(false);
        mBinding.contentHome.progressVideoList.setVisibility(View.GONE);
    }

    public void setData() {
        // A fresh two-column vertical grid and a fresh adapter are set on each good load, so no
        // adapter state carries over.
        mBinding.contentHome.rvVideoList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapterListOfVideo = new Adapter_ListOfVideo(videoLists, this, this);
        mBinding.contentHome.rvVideoList.setAdapter(adapterListOfVideo);
    }

    public void disableScreen(boolean isDisable) {
        if (isDisable) {
            // FLAG_NOT_TOUCHABLE makes the window ignore all touches until clearFlags below lifts
            // it.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onVideoSelectListener(int position, ModelVideoList modelVideoList) {
        Intent intent = new Intent(this, Activity_DownloadVideo.class);
        // If a download screen is already in the task, the screens above it are cleared rather
        // than another one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Activity_DownloadVideo parses this string back with Gson.
        intent.putExtra("video_object", new Gson().toJson(modelVideoList));
        startActivity(intent);
    }
}
