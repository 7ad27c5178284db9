/*
 * Shows the video just made, named by the "filePath" extra, looping in an embedded player. It also
 * offers sharing, a way home and a saved note. shareVideo sends the file as a FileProvider content
 * Uri, either to one app by package name or through the system chooser. The player is built in
 * onStart, paused and resumed with onPause and onResume, and released in onStop.
 */
package com.dorbetro.videomaker.videos.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorbetro.videomaker.videos.Adloader.FbGeneral;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.databinding.ActivityVideoPreviewBinding;

import java.io.File;

/**
 * Plays the video just made and shares it to WhatsApp, Facebook, Instagram or any app.
 */
public class Activity_VideoPreview extends AppCompatActivity {

    ActivityVideoPreviewBinding mBinding;
    SimpleExoPlayer simpleExoPlayer;
    String filePath, fileName, videoObjectString;
    File videoFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        filePath = getIntent().getStringExtra("filePath");
        fileName = getIntent().getStringExtra("fileName");
        videoObjectString = getIntent().getStringExtra("video_object");
        // Sharing and the player both use this one File.
        videoFile = new File(filePath);
        // A local file has no buffering to show.
        mBinding.progressBarExoplayer.setVisibility(View.GONE);

        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.ibBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP returns to an existing home screen and closes the screens above it,
                // and finish also ends this one.
                startActivity(new Intent(Activity_VideoPreview.this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
        mBinding.ivWa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each named app is reached by its package; appName only fills in the
                // not-installed message.
                shareVideo("com.whatsapp", "WhatsApp");
            }
        });
        mBinding.ivFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideo("com.facebook.katana", "Facebook");
            }
        });
        mBinding.ivInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideo("com.instagram.android", "Instagram");
            }
        });
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideo(null, null);
            }
        });
        // The export already saved the video and registered it with the gallery.
        mBinding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Activity_VideoPreview.this, R.string.act_saved_in_gallery, Toast.LENGTH_SHORT).show();
            }
        });

        try {
            // Any exception from the banner loader is dropped so the preview still works.
            FbGeneral.getInstance().loadFbbannerWithLoader(this, mBinding.fbBanner);
        } catch (Exception e) {
        }
    }

    // A null package opens the chooser; otherwise only that app is asked.
    private void shareVideo(String packageName, String appName) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for the app whose paths cover this file, or getUriForFile throws.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", videoFile));
        // Lets the receiving app read the content Uri; without it the target could not open the
        // file.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            startActivity(Intent.createChooser(share, getString(R.string.act_share_via)));
            return;
        }
        // setPackage limits the intent to one app. If that app is not installed, startActivity
        // throws ActivityNotFoundException and a toast names the app.
        share.setPackage(packageName);
        try {
            startActivity(share);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.act_app_not_installed, appName), Toast.LENGTH_SHORT).show();
        }
    }

    private void initializePlayer() {
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())));
        mBinding.exoPlayerVideoDetail.setPlayer(simpleExoPlayer);
        // Playback inside this process can use a plain file Uri; only the share intent needs the
        // content Uri.
        MediaSource source = new ExtractorMediaSource(Uri.fromFile(videoFile),
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")),
                new DefaultExtractorsFactory(), null, null);
        simpleExoPlayer.prepare(source);
        simpleExoPlayer.setPlayWhenReady(true);
        // REPEAT_MODE_ALL restarts the video each time it ends.
        simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    private void releasePlayer() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
            // Nulling makes onResume and onPause do nothing until onStart builds a new player.
            simpleExoPlayer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initializePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (simpleExoPlayer != null) {
            // Resumes playback that onPause paused without releasing the player.
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Released rather than paused, which frees the player's resources while the screen is
        // hidden.
        releasePlayer();
    }
}
