/*
 * Plays the video file named by the "videoFilePath" extra in a loop. The player is built in
 * onStart and released in onStop. Each return to the screen therefore makes a fresh player that
 * starts from the beginning.
 */
package com.dorbetro.videomaker.videos.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dorbetro.videomaker.videos.R;

import java.io.File;

/**
 * Plays one of the user's made videos, given as "videoFilePath", over and over.
 */
public class Activity_VideoPlayer extends AppCompatActivity {

    PlayerView playerView;
    SimpleExoPlayer simpleExoPlayer;
    String videoFilePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        playerView = findViewById(R.id.player_view);
        // Read once here and reused by every onStart.
        videoFilePath = getIntent().getStringExtra("videoFilePath");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new player on each onStart, paired with release in onStop.
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())));
        playerView.setPlayer(simpleExoPlayer);
        // The path becomes a file Uri. The null handler and listener mean no media source events
        // are reported.
        MediaSource source = new ExtractorMediaSource(Uri.fromFile(new File(videoFilePath)),
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")),
                new DefaultExtractorsFactory(), null, null);
        simpleExoPlayer.prepare(source);
        simpleExoPlayer.setPlayWhenReady(true);
        // REPEAT_MODE_ALL restarts the video each time it ends.
        simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop only follows an onStart, which always sets the player, so it is non-null here.
        simpleExoPlayer.release();
    }
}
