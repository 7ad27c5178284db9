/*
 * Lets the user swap the pictures of a video template and export the result with FFmpeg. onCreate
 * starts GetImageListFromJSON on python.json in the template folder. Its onPostExecute fills
 * imageList for the adapter and sets pythonJsonObject, which makeNewQuery needs before an export
 * can build its argument list. ExoPlayer loops the template's output.mp4 as a preview; it is
 * created in onStart and released in onStop. An export runs through saveVideo, makeNewQuery and
 * fire_Command, and Executable shows progress parsed from FFmpeg's time= output. On success
 * MyRunnableTask resets the panel and, through isRunning and isCraftingDone, opens the preview
 * screen now or at the next onResume.
 */
package com.dorbetro.videomaker.videos.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.dorbetro.videomaker.videos.Adloader.FbGeneral;
import com.dorbetro.videomaker.videos.Model.ImageJsonData;
import com.dorbetro.videomaker.videos.Model.ModelVideoList;
import com.dorbetro.videomaker.videos.Model.VideoJsonData;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.adpter.Adapter_ImageList;
import com.dorbetro.videomaker.videos.databinding.ActivityVideoMakingBinding;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.bravobit.ffmpeg.ExecuteBinaryResponseHandler;
import nl.bravobit.ffmpeg.FFmpeg;
import nl.bravobit.ffmpeg.FFprobe;
import nl.bravobit.ffmpeg.FFtask;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_Createvideo extends AppCompatActivity {
    ActivityVideoMakingBinding mBinding;
    /**
     * Set to the current instance in onCreate, and used as the Context when getFilePath builds
     * paths during parsing and command building.
     */
    public static Activity_Createvideo activityCreatevideo;
    ModelVideoList videoObject;
    private String gameId = "YOUR_GAME_ID";
    /**
     * The adapter gets this same list, so it must be changed in place and followed by
     * notifyDataSetChanged. It is filled only in onPostExecute, and each entry's selected path is
     * set after a crop.
     */
    public ArrayList<ImageJsonData> imageList = new ArrayList<>();
    /**
     * Filled in makeNewQuery with one entry per static_inputs element; the loop there reads the
     * entries back by the same index i it appends with.
     */
    public ArrayList<VideoJsonData> videoList = new ArrayList<>();
    Animation mAnimation;
    /**
     * The zip name from the URL with its extension removed, so a URL ending in /abc.zip gives abc.
     * It names the template folder under getFilePath and is part of the exported file name. It
     * stays empty when the name has no dot past its first character.
     */
    String unZipFileName = "";
    Adapter_ImageList adapterImageList;
    GetImageListFromJSON imageListFromJSONTask;
    /**
     * Request code that pairs the image picker launch with its branch in onActivityResult.
     */
    public static final int REQUEST_PICK = 9162;
    String pythonFilePath = "";
    FFmpeg mFfmpeg;
    String outputVideoFilePath = "";
    /**
     * Handle of the export started by fire_Command; onDestroy, the back dialog and the image
     * change dialog use it to check for a running command and kill it.
     */
    FFtask myFftask;
    /**
     * Template length in seconds, read from the duration field of python.json; progress_matcher
     * divides the encoded time by it.
     */
    public long videoDuration;
    String videoDestinationPath = "", destinationVideoFileName = "";
    /**
     * Matches FFmpeg progress text such as time=00:01:05.50. The unescaped dot before the
     * hundredths matches any character.
     */
    String pattern = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
    /**
     * Last computed percentage. progress_matcher returns it for output lines that carry no time,
     * so the bar holds its value between updates.
     */
    int isProgressMatch = 0;
    SimpleExoPlayer simpleExoPlayer;
    /**
     * Index into imageList of the picture being replaced, set in getNewImage and read again in
     * beginCrop and when the crop result arrives.
     */
    int selectedImagePosition = 0;
    int roundedImageWidth, roundedImageHeight;
    public String stringToCompare = "";
    /**
     * Path of the first static input, set while makeNewQuery builds the command.
     */
    public String backgroundVideoPath="";

    /**
     * Order matters here: videoObject must be parsed before the zip name is derived from it, and
     * unZipFileName must be set before the parse task and the output path use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_making);
        activityCreatevideo = Activity_Createvideo.this;
        mAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        if (getIntent().getExtras() != null) {
            String videoObjectString = getIntent().getStringExtra("video_object");
            Gson gson = new Gson();
            // The template model comes from the Gson JSON in the video_object extra; the same JSON
            // is passed on to the preview screen in moveToNext.
            videoObject = gson.fromJson(videoObjectString, ModelVideoList.class);
        }
        mBinding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A tap toggles play and pause. While the export panel is visible, a tap shakes the panel
        // instead, so the preview stays paused during an export. Returning false leaves the event
        // to the player view as well.
        mBinding.exoPlayerVideoDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mBinding.layoutExportVideo.rlExportVideo.getVisibility() == View.VISIBLE) {
                    mBinding.exoPlayerVideoDetail.hideController();
                    mBinding.layoutExportVideo.rlExportVideo.startAnimation(mAnimation);
                    return false;
                }
                if (isPlaying()) {
                    pausePlayer();
                } else {
                    startPlayer();
                }
                return false;
            }
        });
        // Touches that reach the panel only hide the player controls and shake the panel, as a
        // sign that an export is in progress.
        mBinding.layoutExportVideo.rlExportVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mBinding.exoPlayerVideoDetail.hideController();
                mBinding.layoutExportVideo.rlExportVideo.startAnimation(mAnimation);
                return false;
            }
        });
        mBinding.btnExportVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An export starts only while the panel is hidden; saveVideo makes it visible, so
                // further taps during a run do nothing.
                if (mBinding.layoutExportVideo.rlExportVideo.getVisibility() == View.GONE) {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_id", String.valueOf(videoObject.getId()));
                    bundle.putString("video_name", videoObject.getTitle());
                    saveVideo();
                }
            }
        });
        String zipFileName = videoObject.getZipUrl().substring(videoObject.getZipUrl().lastIndexOf('/') + 1);
        if (zipFileName.indexOf(".") > 0) {
            unZipFileName = zipFileName.substring(0, zipFileName.lastIndexOf("."));
        }
        adapterImageList = new Adapter_ImageList(Activity_Createvideo.this, imageList);
        mBinding.rvImageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvImageList.setAdapter(adapterImageList);

        // python.json is expected inside the unzipped template folder, e.g.
        // <filesDir>/<oreo_zip_directory>/.Temp_Video/abc/python.json.
        pythonFilePath = getFilePath(Activity_Createvideo.this) + unZipFileName
                + File.separator + "python.json";
        imageListFromJSONTask = (GetImageListFromJSON) new GetImageListFromJSON().execute(pythonFilePath);
        // The template's own rendered video, which the preview plays; the export writes to a
        // separate path under external storage.
        outputVideoFilePath = getFilePath(Activity_Createvideo.this) + unZipFileName
                + File.separator + "output.mp4";

        // The drawable is written out as the watermark PNG that makeNewQuery passes to FFmpeg as
        // an input, because FFmpeg needs a real file path rather than a resource.
        Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.ic_example));


        if (bmp != null) {
            File file = new File(getFilePath(activityCreatevideo));
            String fileName = getString(R.string.watermark_image);
            File f = new File(file, fileName);
            // Deleting first means the file is rewritten from the drawable on each create.
            if (f.exists())
                f.delete();
            saveImageToGallery(f, bmp);
        }
        loadAd();
    }


    /**
     * Preloads the interstitial that moveToNext later shows. Any exception is dropped, so the
     * screen still works when the ad cannot load.
     */
    private void loadAd() {
        try {
            FbGeneral.getInstance().loadFBInterstitial(this);
        } catch (Exception e) {
        }

    }

    /**
     * True only when the player is ready and set to play. During buffering this returns false, so
     * a tap then calls startPlayer.
     */
    public boolean isPlaying() {
        return (simpleExoPlayer.getPlaybackState()
                == Player.STATE_READY && simpleExoPlayer.getPlayWhenReady());
    }

    /**
     * Called from each onStart and builds a new player each time, because onStop and onNewIntent
     * release the previous one.
     */
    private void initializePlayer() {
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(Activity_Createvideo.this, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())));
        mBinding.exoPlayerVideoDetail.setPlayer(simpleExoPlayer);
        //Produces DataSource instances through which media data is loaded.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(Activity_Createvideo.this, Util.getUserAgent(Activity_Createvideo.this, "MyVideoMakerApplication"));

//Produces Extractor instances for parsing the media data.
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        //This is the MediaSource representing the media to be played.
        MediaSource source = new ExtractorMediaSource(Uri.parse(outputVideoFilePath),
                dataSourceFactory, extractorsFactory, null, null);

        // Playback starts as soon as the source is prepared, and repeat-all keeps the preview
        // looping until an export pauses it.
        simpleExoPlayer.prepare(source);
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        mBinding.exoPlayerVideoDetail.hideController();
        simpleExoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The spinner is shown only while buffering and hidden in every other state,
                // including idle and ended.
                if (playbackState == Player.STATE_BUFFERING) {
                    mBinding.progressBarExoplayer.setVisibility(View.VISIBLE);
                } else {
                    mBinding.progressBarExoplayer.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
    }


    /**
     * Pausing by clearing playWhenReady keeps the player and its position, so startPlayer resumes
     * from the same point.
     */
    public void pausePlayer() {
        simpleExoPlayer.setPlayWhenReady(false);
        simpleExoPlayer.getPlaybackState();
    }

    public void startPlayer() {
        simpleExoPlayer.setPlayWhenReady(true);
        simpleExoPlayer.getPlaybackState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isRunning false makes a finished export wait until onResume before opening the preview
        // screen.
        pausePlayer();
        isRunning = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        startPlayer();
        isRunning = true;
        // An export that finished while the screen was paused set isCraftingDone; navigation
        // happens here and the flag is cleared so it runs once.
        if (isCraftingDone) {
            isCraftingDone = false;
            moveToNext();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The player is released here and in onStop; onStart builds a new one through
        // initializePlayer.
        simpleExoPlayer.release();
    }

    @Override
    public void onStop() {
        super.onStop();
        simpleExoPlayer.release();
    }

    @Override
    public void onDestroy() {
        // Kills a still running export, so FFmpeg does not keep writing the output after the
        // screen is gone.
        if (mFfmpeg != null && myFftask != null && mFfmpeg.isCommandRunning(myFftask)) {
            mFfmpeg.killRunningProcesses(myFftask);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // videoObject is still null here only when onCreate did not set it; then the folder name
        // comes from getZip instead of the zip URL, and the output path is rebuilt.
        if (null == videoObject && getIntent().getExtras() != null) {
            String videoObjectString = getIntent().getStringExtra("video_object");
            Gson gson = new Gson();
            videoObject = gson.fromJson(videoObjectString, ModelVideoList.class);
            if (videoObject.getZip().indexOf(".") > 0) {
                unZipFileName = videoObject.getZip().substring(0, videoObject.getZip().lastIndexOf("."));
            }
            outputVideoFilePath = getFilePath(Activity_Createvideo.this) + unZipFileName
                    + File.separator + "output.mp4";
        }
        initializePlayer();
    }

    /**
     * Returns the folder path with a trailing separator, e.g.
     * <filesDir>/<oreo_zip_directory>/.Temp_Video/, so callers append names directly. mkdir
     * creates only the last folder, so the folder named by oreo_zip_directory must already exist
     * for it to be made.
     */
    public String getFilePath(Context context) {
        File folder = new File(context.getFilesDir().getAbsolutePath()
                + File.separator
                + context.getResources().getString(R.string.oreo_zip_directory)
                + File.separator
                + ".Temp_Video");
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder.getAbsolutePath() + File.separator;
    }

    /**
     * Returns <external storage>/<app_name>/Created/ with a trailing separator, creating each of
     * the two folders in turn when missing.
     */
    public final String getDestinationPath(Activity activity) {
        File folder = new File(Environment.getExternalStorageDirectory().toString() + File.separator + getString(R.string.app_name));
        if (!folder.exists()) {
            folder.mkdir();
        }
        File imageFolder = new File(folder, "Created");
        if (!imageFolder.exists()) {
            imageFolder.mkdir();
        }
        return imageFolder.getAbsolutePath() + File.separator;

    }

    /**
     * Joins the lines without newlines, which keeps a JSON text valid. On any error it logs and
     * returns an empty string, which then fails in JSONObject, inside the caller's catch.
     */
    public String getStringFromFile(String filePath) {
        try {
            File fl = new File(filePath);
            FileInputStream fin = new FileInputStream(fl);
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                return sb.toString();
            } finally {
                // The reader wraps fin, so closing fin in the finally also releases the file when
                // reading fails.
                fin.close();
            }
        } catch (Exception e) {
            Log.e("FileException>>>>", Log.getStackTraceString(e));
        }
        return "";
    }

    private class GetImageListFromJSON extends AsyncTask<String, String, String> {
        // Filled off the main thread, then handed to pythonJsonObject and imageList in
        // onPostExecute, so the adapter and an export only ever see a finished parse.
        JSONObject parsedJson;
        /**
         * Collected separately so imageList is only touched on the main thread.
         */
        ArrayList<ImageJsonData> parsedImages = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Any parse error is swallowed. This leaves the image list partly filled and
         * videoDuration at 0.
         */
        @Override
        public String doInBackground(String... strings) {
            try {
                // strings[0] is pythonFilePath. If the file cannot be read, parsedJson stays null
                // and onPostExecute hands null to pythonJsonObject.
                parsedJson = new JSONObject(getStringFromFile(strings[0]));
                JSONArray imagesJsonArray = parsedJson.getJSONArray("images");
                for (int imageCount = 0; imageCount < imagesJsonArray.length(); imageCount++) {
                    JSONObject image = imagesJsonArray.getJSONObject(imageCount);
                    // Each image keeps its w and h for the crop ratio, a full path built from the
                    // template folder and its name, and its prefix and postfix arrays of FFmpeg
                    // arguments, which makeNewQuery places around that path.
                    ImageJsonData imageJsonData = new ImageJsonData(image.getString("name"),
                            image.getInt("w"),
                            image.getInt("h"),
                            getFilePath(Activity_Createvideo.this) + unZipFileName + File.separator + image.getString("name"),
                            image.getJSONArray("prefix"),
                            image.getJSONArray("postfix"));
                    parsedImages.add(imageJsonData);
                }
                JSONObject videoObject = parsedJson.getJSONObject("video");
                // The duration is stored as a string in the template and parsed to a long number
                // of seconds.
                videoDuration = Long.parseLong(videoObject.getString("duration"));
            } catch (Exception ignore) {
            }
            return null;
        }

        /**
         * Runs on the main thread after the parse, so the shared list and pythonJsonObject change
         * only where the adapter and the export read them.
         */
        @Override
        public void onPostExecute(String s) {
            pythonJsonObject = parsedJson;
            imageList.addAll(parsedImages);
            adapterImageList.notifyDataSetChanged();
        }
    }

    /**
     * Throws only for null, with a message such as "name must not be null"; any other value
     * returns without effect.
     */
    public static void throwIllegalStateException(Object value, String message) {
        if (value == null) {
            throw(getThrowable(new IllegalStateException(message + " must not be null")));
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and a null and a non-null value are not.
     */
    public static boolean compareObject(Object value, Object value2) {
        if (value != null) {
            return value.equals(value2);
        }
        return value2 == null;
    }

    public static void throwNullPointerException() {
        throw(getThrowable(new NullPointerException()));
    }

    public static void throwRuntimeException(String propertyName) {
        // The message reads, for example, "lateinit property player has not been initialized".
        throw(getThrowable(new RuntimeException(makeString("lateinit property ", propertyName, " has not been initialized"))));
    }

    public static String makeString(String prefix, String name, String suffix) {
        return prefix + name + suffix;
    }

    public static <T extends Throwable> T getThrowable(T exception) {
        // Trims the stack at the last frame of Activity_VideoList, not this class.
        return createThrowable(exception, Activity_VideoList.class.getName());
    }

    // Drops the stack frames up to and including the last one of the given class.
    public static <T extends Throwable> T createThrowable(T throwable, String className) {
        int lastMatch;
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int index = 0;
        for (lastMatch = -1; index < length; ) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastMatch = index;
            }
            index++;
        }
        // Frames [A, X, B, X, C] with X the given class give lastMatch 3, then 4, leaving [C].
        // With no match, lastMatch goes from -1 to 0 and the whole stack is kept.
        lastMatch++;
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastMatch, length));
        return throwable;
    }

    /**
     * Pauses the preview and shows the panel and overlay, which block a second export. The two
     * version checks run on their own and only log, so they do not gate the export.
     */
    public void saveVideo() {
        pausePlayer();
        mBinding.exoPlayerVideoDetail.hideController();
        isProgressMatch = 0;
        mBinding.layoutExportVideo.rlExportVideo.setVisibility(View.VISIBLE);
        mBinding.relOverlay.setVisibility(View.VISIBLE);
        if (FFmpeg.getInstance(this).isSupported()) {
            versionFFmpeg();
        }
        if (FFprobe.getInstance(this).isSupported()) {
            versionFFprobe();
        }
        // mFfmpeg must be set before makeNewQuery, because fire_Command runs the command through
        // it.
        mFfmpeg = FFmpeg.getInstance(getApplicationContext());
        makeNewQuery("");
    }

    /**
     * Runs ffmpeg -version and only logs the callbacks; nothing depends on the result.
     */
    public void versionFFmpeg() {
        String[] cmd = new String[]{"-version"};
        FFmpeg.getInstance(this).execute(cmd, new ExecuteBinaryResponseHandler() {
            @Override
            public void onProgress(String message) {
                Log.e("versionFFmpeg", "onProgress");
            }

            @Override
            public void onSuccess(String message) {
                Log.e("versionFFmpeg", "onSuccess");
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                Log.e("versionFFmpeg", "onFailure" + message);
            }
        });
    }

    /**
     * Same check for ffprobe; its results are also only logged.
     */
    public void versionFFprobe() {
        String[] cmd = new String[]{"-version"};
        FFprobe.getInstance(this).execute(cmd, new ExecuteBinaryResponseHandler() {
            @Override
            public void onProgress(String message) {
                Log.e("versionFFprobe", "onProgress");
            }

            @Override
            public void onSuccess(String message) {
                Log.e("versionFFprobe", "onProgress");
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                Log.e("versionFFprobe", "onFailure" + message);
            }
        });
    }

    /**
     * Builds the full FFmpeg argument list in a fixed order. The order is: the e arguments; for
     * each image its prefix, path and postfix; for each static input the same; -i and the
     * watermark; the optional extra input; then m, r or i, n, g, c, o, d and s; and last the
     * audio, header flags and output path. FFmpeg numbers inputs by their order, so template
     * filters that refer to input indexes depend on this sequence.
     */
    private void makeNewQuery(String compareObject) {
        // The output name is made unique by time, e.g. MyVideo_abc_1700000000000.mp4.
        destinationVideoFileName = "MyVideo_" + unZipFileName + "_" + System.currentTimeMillis() + ".mp4";
        videoDestinationPath = getDestinationPath(Activity_Createvideo.this) + destinationVideoFileName;
        File outVideoFilePath = new File(videoDestinationPath);

        ArrayList<String> command = new ArrayList<>();
        // A missing JSON key, or a template not parsed yet, aborts the building; FFmpeg is then
        // not run, and the export is reported as failed.
        try {
            JSONArray jsonArrayE = pythonJsonObject.getJSONArray("e");
            if (jsonArrayE.length() != 0) {
                for (int argIndex = 0; argIndex < jsonArrayE.length(); argIndex++) {
                    command.add(replaceString(jsonArrayE.getString(argIndex)));
                }
            }
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getPrefix().length() != 0) {
                    for (int argIndex = 0; argIndex < imageList.get(i).getPrefix().length(); argIndex++) {
                        command.add(replaceString(imageList.get(i).getPrefix().getString(argIndex)));
                    }
                }
                // The cropped picture replaces the template's own image when one has been chosen
                // for that slot.
                command.add(imageList.get(i).getSelectedPath() == null ? imageList.get(i).getImagePath() : imageList.get(i).getSelectedPath());
                if (imageList.get(i).getPostfix().length() != 0) {
                    for (int argIndex = 0; argIndex < imageList.get(i).getPostfix().length(); argIndex++) {
                        command.add(replaceString(imageList.get(i).getPostfix().getString(argIndex)));
                    }
                }
            }
            JSONArray videoJSONArray = pythonJsonObject.getJSONArray("static_inputs");
            for (int i = 0; i < videoJSONArray.length(); i++) {
                JSONObject jsonObject = videoJSONArray.getJSONObject(i);
                videoList.add(new VideoJsonData(jsonObject.getString("name"),
                        getFilePath(activityCreatevideo) + unZipFileName + File.separator + jsonObject.getString("name"),
                        jsonObject.getJSONArray("prefix"),
                        jsonObject.getJSONArray("postfix")));

                backgroundVideoPath = videoList.get(0).getVideoPath();
                if (videoList.get(i).getPreFix().length() != 0) {
                    for (int argIndex = 0; argIndex < videoList.get(i).getPreFix().length(); argIndex++) {
                        command.add(replaceString(videoList.get(i).getPreFix().getString(argIndex)));
                    }
                }
                command.add(videoList.get(i).getVideoPath());
                if (videoList.get(i).getPostFix().length() != 0) {
                    for (int argIndex = 0; argIndex < videoList.get(i).getPostFix().length(); argIndex++) {
                        command.add(replaceString(videoList.get(i).getPostFix().getString(argIndex)));
                    }
                }
            }

            // The watermark follows all template and static inputs, so its input index comes after
            // theirs.
            command.add("-i");
            command.add(getFilePath(activityCreatevideo)+ getString(R.string.watermark_image));

            // extraInputPath is the optional extra input, with extraInputStart as its start offset
            // via -ss. -ss must come before its -i so that it applies to that input. Both fields
            // are only ever empty here, so this branch is skipped.
            if (!extraInputPath.equals("")) {
                if (!extraInputStart.equals("")) {
                    command.add("-ss");
                    command.add(extraInputStart);
                }
                command.add("-i");
                command.add(extraInputPath);
            }

            JSONArray jsonArrayM = pythonJsonObject.getJSONArray("m");
            if (jsonArrayM.length() != 0) {
                for (int argIndex = 0; argIndex < jsonArrayM.length(); argIndex++) {
                    command.add(replaceString(jsonArrayM.getString(argIndex)));
                }
            }

            // Without an extra input the r arguments are used, and with one the i arguments.
            if (extraInputPath.equals("")) {
                JSONArray jsonArrayR = pythonJsonObject.getJSONArray("r");
                if (jsonArrayR.length() != 0) {
                    for (int argIndex = 0; argIndex < jsonArrayR.length(); argIndex++) {
                        command.add(replaceString(jsonArrayR.getString(argIndex)));
                    }
                }
            } else {
                JSONArray jsonArrayI = pythonJsonObject.getJSONArray("i");
                if (jsonArrayI.length() != 0) {
                    for (int argIndex = 0; argIndex < jsonArrayI.length(); argIndex++) {
                        command.add(replaceString(jsonArrayI.getString(argIndex)));
                    }
                }
            }

            JSONArray jsonArrayN = pythonJsonObject.getJSONArray("n");
            if (jsonArrayN.length() != 0) {
                for (int argIndex = 0; argIndex < jsonArrayN.length(); argIndex++) {
                    command.add(replaceString(jsonArrayN.getString(argIndex)));
                }
            }

            JSONArray jsonArrayG = pythonJsonObject.getJSONArray("g");
            if (jsonArrayG.length() != 0) {
                for (int argIndex = 0; argIndex < jsonArrayG.length(); argIndex++) {
                    command.add(replaceString(jsonArrayG.getString(argIndex)));
                }
            }

            JSONArray jsonArrayC = pythonJsonObject.getJSONArray("c");
            if (jsonArrayC.length() != 0) {
                for (int argIndex = 0; argIndex < jsonArrayC.length(); argIndex++) {
                    command.add(replaceString(jsonArrayC.getString(argIndex)));
                }
            }

            // The o arguments are added only when there is an extra input.
            if (!extraInputPath.equals("")) {
                JSONArray jsonArrayO = pythonJsonObject.getJSONArray("o");
                if (jsonArrayO.length() != 0) {
                    for (int argIndex = 0; argIndex < jsonArrayO.length(); argIndex++) {
                        command.add(replaceString(jsonArrayO.getString(argIndex)));
                    }
                }
            }

            JSONArray jsonArrayD = pythonJsonObject.getJSONArray("d");
            if (jsonArrayD.length() != 0) {
                for (int argIndex = 0; argIndex < jsonArrayD.length(); argIndex++) {
                    command.add(replaceString(jsonArrayD.getString(argIndex)));
                }
            }

            JSONArray jsonArrayS = pythonJsonObject.getJSONArray("s");
            if (jsonArrayS.length() != 0) {
                for (int argIndex = 0; argIndex < jsonArrayS.length(); argIndex++) {
                    command.add(replaceString(jsonArrayS.getString(argIndex)));
                }
            }

            // Without an extra input the audio stream is copied without re-encoding.
            if (extraInputPath.equals("")) {
                command.add("-c:a");
                command.add("copy");
            }
            // Writes codec headers once at the start of the stream, just before the output path,
            // which FFmpeg takes as the last argument.
            command.add("-flags");
            command.add("+global_header");
            command.add(videoDestinationPath);
        } catch (Exception e) {
            // Sends the build failure through the same handler as a failed run, which shows a
            // toast and hides the panel and overlay.
            new Executable().onFailure(String.valueOf(e.getMessage()));
            return;
        }
        String[] commandLine = command.toArray(new String[0]);
        Log.i("JsonParser : command", Arrays.toString(commandLine));
        try {
            fire_Command(commandLine);
        } catch (Exception ignore) {
        }
    }

    /**
     * Turns the template's placeholders into FFmpeg terms, e.g. "{pythono}=x=10" becomes
     * "overlay=x=10". The loop runs once. None of the replacements produces another placeholder,
     * so their order does not change the result.
     */
    public final String replaceString(String originalStr) {
        for (int i = 0; i < 1; i++) {
            originalStr=originalStr.replace("{pythoncomplex}", "filter_complex");
            originalStr=originalStr.replace("{pythonmerge}", "alphamerge");
            originalStr=originalStr.replace("{pythono}", "overlay");
            originalStr=originalStr.replace("{pythonz}", "zoom");
            originalStr=originalStr.replace("{pythonf}", "fade");
        }
        return originalStr;
    }

    String extraInputStart = "";
    String extraInputPath = "";

    public void fire_Command(String[] rawString) {
        try {
            // The returned task is kept so later code can check whether this export is still
            // running and kill it.
            myFftask = mFfmpeg.execute(rawString, new Executable());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the callbacks of the export command; a build error in makeNewQuery also uses its
     * onFailure.
     */
    class Executable extends ExecuteBinaryResponseHandler {

        Executable() {

        }

        @Override
        public void onStart() {
            super.onStart();
            Log.e("onStart", "Start");
        }

        @Override
        public void onFailure(String s) {
            super.onFailure(s);
            Toast.makeText(Activity_Createvideo.this, "onFailure with : " + s, Toast.LENGTH_SHORT).show();
            Log.e("onFailure", "Failure : " + s);
            // Closing the panel lets the export button start a new run.
            mBinding.layoutExportVideo.rlExportVideo.setVisibility(View.GONE);
            mBinding.relOverlay.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(String s) {
            super.onSuccess(s);
            Log.e("onSuccess", "Success : " + s);
            // Registers the new file with the media scanner as video/mp4 so gallery apps can list
            // it.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{new File(videoDestinationPath).getAbsolutePath()},
                    new String[]{"video/mp4"}, null);
            // Finishing the UI half a second later through the shared runnable keeps a single
            // pending instance, which MyRunnableTask removes.
            myHandler.postDelayed(mRunnable, 500);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            Log.e("onFinish", "Finish");
        }

        @Override
        public void onProgress(String s) {
            super.onProgress(s);
            Log.e("onProgress", "Progress : " + s);
            // Each output line is parsed; lines without a time keep the last percentage.
            int progress = progress_matcher(s);
            mBinding.layoutExportVideo.cpExportProgress.setProgress(progress);
            mBinding.layoutExportVideo.perTxt.setText(progress + "%");
        }
    }

    /**
     * Converts the last time= match in an output line into a percentage of videoDuration. With a
     * 20 second template, time=00:00:05.00 gives 5 * 100 / 20 = 25.
     */
    public int progress_matcher(String msg) {

        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(msg);

        if (!TextUtils.isEmpty(msg) && msg.contains("time=")) {
            int totalSecond = (int) this.videoDuration;
            int progress = 0;
            while (matcher.find()) {
                String timeInString = matcher.group();

                // For time=00:01:05.50 the text after '=' splits into 00, 01 and 05.50, which
                // gives 0 * 3600 + 1 * 60 + 5.5 = 65.5 seconds.
                String[] hourMinSecond = timeInString.substring(timeInString.lastIndexOf('=') + 1).split(":");

                // The fields are seconds, hours and minutes; they are added in that order but
                // weighted correctly.
                float seconds = (Float.valueOf(hourMinSecond[2]))
                        + (Float.valueOf(hourMinSecond[0])) * 3600
                        + (Float.valueOf(hourMinSecond[1])) * 60;

                // The float result is cut to an int, so 65.5 seconds of a 200 second template
                // gives 32.75, shown as 32.
                progress = (int) (seconds * 100 / totalSecond);
            }

            this.isProgressMatch = progress;
            return progress;
        }
        return this.isProgressMatch;
    }

    /**
     * With no export running, the picker opens at once for the given slot. During an export a
     * dialog asks first; only its yes button kills the command, resets the progress and hides the
     * panel before opening the picker.
     */
    public void getNewImage(int position) {
        if (mBinding.layoutExportVideo.rlExportVideo.getVisibility() != View.VISIBLE) {
            selectedImagePosition = position;
            try {
                startActivityForResult(
                        new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                        REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(Activity_Createvideo.this, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            mBinding.layoutExportVideo.rlExportVideo.startAnimation(mAnimation);
            final Dialog dialog = new Dialog(Activity_Createvideo.this);
            dialog.setContentView(R.layout.dialog_exit_screen);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            tvTitle.setText("Changing an image will stop current progress.");
            ImageView btnCancel = dialog.findViewById(R.id.iv_close);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ImageView btnYes = dialog.findViewById(R.id.btn_yes);
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isProgressMatch = 0;
                    mBinding.layoutExportVideo.cpExportProgress.setProgress(0, true);
                    if (mFfmpeg.isCommandRunning(myFftask)) {
                        mFfmpeg.killRunningProcesses(myFftask);
                    }
                    mBinding.layoutExportVideo.rlExportVideo.setVisibility(View.GONE);
                    mBinding.relOverlay.setVisibility(View.GONE);
                    dialog.dismiss();
                    try {
                        startActivityForResult(
                                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                                REQUEST_PICK);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(Activity_Createvideo.this, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            ImageView btnNo = dialog.findViewById(R.id.btn_no);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.relOverlay.setVisibility(View.GONE);
                    dialog.dismiss();
                }
            });
            // Every way of closing the dialog hides the overlay again.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mBinding.relOverlay.setVisibility(View.GONE);
                    dialog.dismiss();
                }
            });
            dialog.show();
            // The overlay is shown after the dialog so it covers the screen while the dialog is
            // open.
            mBinding.relOverlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A picked image goes on to cropping; a finished crop stores its URI as the selected path
        // of the slot at selectedImagePosition.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(result.getData());
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult cropResult = CropImage.getActivityResult(result);
            imageList.get(selectedImagePosition).setSelectedPath(cropResult.getUri().toString());
            adapterImageList.notifyDataSetChanged();
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            CropImage.ActivityResult cropResult = CropImage.getActivityResult(result);
            Exception error = cropResult.getError();
            Toast.makeText(Activity_Createvideo.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Locks the crop to the slot's aspect ratio reduced by their greatest common divisor. For
     * example, 1080 by 1920 has divisor 120, which gives 9:16.
     */
    private void beginCrop(Uri source) {
        roundedImageWidth = Math.round(imageList.get(selectedImagePosition).getWidth());
        roundedImageHeight = Math.round(imageList.get(selectedImagePosition).getHeight());
        int divisor = greatestCommonDivisor(roundedImageWidth, roundedImageHeight);
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "cropped"));
        CropImage.activity(source)
                .setAspectRatio(roundedImageWidth / divisor, roundedImageHeight / divisor)
                .start(Activity_Createvideo.this);
    }

    /**
     * BigInteger.gcd returns a non-negative value, and gcd(a, 0) is |a|.
     */
    private static int greatestCommonDivisor(int a, int b) {
        BigInteger b1 = new BigInteger(String.valueOf(a));
        BigInteger b2 = new BigInteger(String.valueOf(b));
        BigInteger gcd = b1.gcd(b2);
        return gcd.intValue();
    }

    /**
     * Ends a successful export: it resets the panel, overlay and progress, then opens the preview
     * at once while the screen is resumed. Otherwise it leaves isCraftingDone set for onResume.
     */
    class MyRunnableTask implements Runnable {
        public MyRunnableTask() {
        }

        @Override
        public void run() {
            mBinding.layoutExportVideo.rlExportVideo.setVisibility(View.GONE);
            mBinding.relOverlay.setVisibility(View.GONE);
            isProgressMatch = 0;
            mBinding.layoutExportVideo.cpExportProgress.setProgress(0, false);
            Toast.makeText(Activity_Createvideo.this, "Video Saved in Gallery.", Toast.LENGTH_SHORT).show();
            myHandler.removeCallbacks(mRunnable);
            isCraftingDone = true;
            if (isRunning) {
                isCraftingDone = false;
                moveToNext();
            }
        }
    }

    /**
     * A single instance, so removeCallbacks in run matches what onSuccess posted.
     */
    Runnable mRunnable = new MyRunnableTask();
    /**
     * Created with the activity on the main thread, so the runnable also runs there and may touch
     * views.
     */
    Handler myHandler = new Handler();
    /**
     * Starts true and is switched by onPause and onResume.
     */
    boolean isRunning = true;
    boolean isCraftingDone = false;

    /**
     * Shows the interstitial, and its callback opens the preview with the file path, file name and
     * template JSON. If showing the ad throws, the preview opens directly with the same extras.
     */
    public void moveToNext() {
        try {
            FbGeneral.getInstance().displayFBInterstitial(this, new FbGeneral.FbCallback() {
                @Override
                public void callbackCall() {
                    Intent previewIntent = new Intent(Activity_Createvideo.this, Activity_VideoPreview.class);
                    previewIntent.putExtra("filePath", videoDestinationPath);
                    previewIntent.putExtra("fileName", destinationVideoFileName);
                    previewIntent.putExtra("video_object", new Gson().toJson(videoObject));
                    startActivity(previewIntent);
                }
            });
        } catch (Exception e) {
            Intent previewIntent = new Intent(Activity_Createvideo.this, Activity_VideoPreview.class);
            previewIntent.putExtra("filePath", videoDestinationPath);
            previewIntent.putExtra("fileName", destinationVideoFileName);
            previewIntent.putExtra("video_object", new Gson().toJson(videoObject));
            startActivity(previewIntent);
        }



    }

    /**
     * This function will save bitmap to given File location.
     *
     * @param f   Destination where image will be saved.
     * @param bmp - bmp is bitmap object which will be saved to given File location
     * @return File - Returns File.
     */
    public static File saveImageToGallery(File f, Bitmap bmp) {

        // A null bitmap throws here. A write error is only printed, and the file is still
        // returned.
        if (bmp == null) {
            throw new IllegalArgumentException("bmp should not be null");
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            try {
                // PNG is lossless, so the quality value of 100 has no effect; the file is written
                // only to the given path and is not added to the media store here.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("TAG", "saveImageToGallery: the path of bmp is " + f.getAbsolutePath());
        return f;
    }

    /**
     * Null until onPostExecute runs, and stays null when the template could not be read;
     * makeNewQuery then fails inside its catch.
     */
    public JSONObject pythonJsonObject;

    @Override
    public void onBackPressed() {
        // During an export, leaving needs confirmation. Yes kills the running command and
        // finishes, while close, no and dismiss only hide the overlay. With no export running the
        // screen finishes at once.
        if (mBinding.layoutExportVideo.rlExportVideo.getVisibility() == View.VISIBLE) {
            final Dialog dialog = new Dialog(Activity_Createvideo.this);
            dialog.setContentView(R.layout.dialog_exit_screen);
            ImageView btnCancel = dialog.findViewById(R.id.iv_close);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    mBinding.relOverlay.setVisibility(View.GONE);
                }
            });
            ImageView btnYes = dialog.findViewById(R.id.btn_yes);
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.relOverlay.setVisibility(View.GONE);
                    try {
                        // Killing the command can throw when no export task exists yet; that is
                        // ignored so the screen still finishes.
                        if (mFfmpeg.isCommandRunning(myFftask)) {
                            mFfmpeg.killRunningProcesses(myFftask);
                        }
                    } catch (Exception e) {
                    }
                    finish();
                }
            });
            ImageView btnNo = dialog.findViewById(R.id.btn_no);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    mBinding.relOverlay.setVisibility(View.GONE);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialog.dismiss();
                    mBinding.relOverlay.setVisibility(View.GONE);
                }
            });
            dialog.show();
            mBinding.relOverlay.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }
}
