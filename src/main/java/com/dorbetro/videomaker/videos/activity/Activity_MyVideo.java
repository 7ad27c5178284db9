/*
 * Lists the user's created videos in a two-column grid and opens a player for the one tapped. The
 * videos are read from a "Created" folder inside a folder named after the app on external storage.
 * onResume rescans through getVideoList, which reads each .mp4 or .3gp file's height and width
 * with MediaMetadataRetriever and builds MyCreationVideoData entries. It then builds the adapter
 * with setData or, when nothing was found, shows the start-creating layout. Because the scan runs
 * on every resume, videos saved while away appear on return. The start-creating button opens
 * Activity_VideoList and finishes this screen.
 */
package com.dorbetro.videomaker.videos.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorbetro.videomaker.videos.Adloader.FbGeneral;
import com.dorbetro.videomaker.videos.Common.CompareVideo;
import com.dorbetro.videomaker.videos.Model.MyCreationVideoData;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.adpter.Adapter_VideoList;
import com.dorbetro.videomaker.videos.databinding.ActivityMyVideosBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Activity_MyVideo extends AppCompatActivity implements Adapter_VideoList.VideoSelectListener {

    public static Activity_MyVideo mActivity;
    public int mPosition = 0;
    public Adapter_VideoList videoListAdapter;
    ActivityMyVideosBinding mBinding;
    /**
     * Kept as a field across loop iterations so each retriever can be released before the next is
     * made.
     */
    MediaMetadataRetriever metadataRetriever;
    /**
     * getVideoList clears and refills this same object and returns it.
     */
    ArrayList<MyCreationVideoData> myVideoList = new ArrayList<>();
    public StaggeredGridLayoutManager staggeredGridLayoutManager;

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
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos);

        mActivity = this;
        // Pull-to-refresh is off because onResume already rescans the folder each time the screen
        // comes back.
        mBinding.contentCategoryData.swipeVideoList.setEnabled(false);
        mBinding.ibBack.setOnClickListener(v -> onBackPressed());

        mBinding.contentCategoryData.layoutNoCreation.btnStartCreating.setOnClickListener(view -> {
            startActivity(new Intent(Activity_MyVideo.this, Activity_VideoList.class));
            finish();
        });

        loadBannerAd();
    }

    private void loadBannerAd() {
        LinearLayout layout = findViewById(R.id.fbBanner);
        FbGeneral.getInstance().loadFbbannerWithLoader(this, layout);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Files are ordered by CompareVideo.compareVideo before filtering. Names without a ".mp4" or
     * ".3gp" suffix are skipped. A file whose metadata cannot be read, or whose height or width is
     * missing (Integer.valueOf on null throws), is dropped silently by the catch, and the scan
     * goes on. An empty or unreadable folder yields an empty list.
     */
    public ArrayList<MyCreationVideoData> getVideoList() {
        myVideoList.clear();

        File appDirectory = new File(getFilePath(mActivity));
        // getFilePath normally creates the folder; mkdirs also creates any parent still missing.
        if (!appDirectory.exists()) {
            appDirectory.mkdirs();
        }
        File[] listFiles = appDirectory.listFiles();
        if (listFiles != null) {
            Arrays.sort(listFiles, CompareVideo.compareVideo);
        }

        if (listFiles != null && listFiles.length > 0) {
            for (File file : listFiles) {
                if (file != null && file.getAbsolutePath() != null && !file.getAbsolutePath().isEmpty()) {
                    try {
                        if (file.getName().endsWith(".mp4") || file.getName().endsWith(".3gp")) {
                            // Each video gets a new retriever, so the one made for the video before
                            // is released first.
                            if (metadataRetriever != null) {
                                metadataRetriever.release();
                            }
                            metadataRetriever = new MediaMetadataRetriever();
                            metadataRetriever.setDataSource(file.getAbsolutePath());

                            String name = file.getName();
                            String path = file.getAbsolutePath();
                            // The metadata comes back as text, e.g. "1280" becomes 1280; the
                            // adapter receives the height and width with each entry.
                            int height = Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            int width = Integer.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

                            myVideoList.add(new MyCreationVideoData(name, path, height, width));

                        }
                    } catch (Exception e) {

                    }
                }
            }
            // The retriever made for the last video is released here; the loop released the
            // others.
            if (metadataRetriever != null) {
                // Since API 29 release() declares IOException.
                try {
                    metadataRetriever.release();
                } catch (java.io.IOException e) {
                }
            }

        }


        return myVideoList;
    }

    public void setData() {
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.contentCategoryData.rvVideoList.setLayoutManager(staggeredGridLayoutManager);
        videoListAdapter = new Adapter_VideoList(myVideoList, mActivity, this);
        mBinding.contentCategoryData.rvVideoList.setAdapter(videoListAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns the same list object, so this assignment keeps the field unchanged.
        myVideoList = getVideoList();

        if (myVideoList.size() > 0) {
            mBinding.contentCategoryData.rvVideoList.setVisibility(View.VISIBLE);
            // Rebuilds the adapter on each resume that finds at least one video.
            setData();
            mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);
            mBinding.contentCategoryData.layoutNoCreation.layoutStartCreating.setVisibility(View.GONE);
        } else {
            mBinding.contentCategoryData.rvVideoList.setVisibility(View.GONE);
            mBinding.contentCategoryData.progressVideoList.setVisibility(View.GONE);
            mBinding.contentCategoryData.layoutNoCreation.layoutStartCreating.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds <external storage root>/<app_name>/Created/, creating each missing level with a
     * single mkdir. The returned path ends with a separator, so a file name can be appended
     * directly.
     */
    public final String getFilePath(Activity activity) {
        String rootPath = Environment.getExternalStorageDirectory().toString();
        File fileDirectory = new File(rootPath + File.separator + getString(R.string.app_name));
        if (!fileDirectory.exists()) fileDirectory.mkdir();
        fileDirectory = new File(fileDirectory, "Created");
        if (!fileDirectory.exists()) fileDirectory.mkdir();
        return (fileDirectory.getAbsolutePath() + File.separator);
    }

    @Override
    public void onVideoSelectListener(int position, MyCreationVideoData video) {
        // Passes the video's file path under "videoFilePath"; getVideoList filled that path from
        // the file's absolute path.
        Intent intent = new Intent(this, Activity_VideoPlayer.class).putExtra("videoFilePath", video.getFilePath());
        startActivity(intent);
    }
}
