/*
 * Reads the template passed as the "video_object" JSON extra and downloads its zip on an AsyncTask
 * into a ".part" file in the cache. It then unpacks the zip under the app's files folder. While
 * bytes arrive, a percentage goes to the progress bar. On success the editor opens with the same
 * JSON string and this screen finishes; on any failure the status text and a toast report it. The
 * task is kept in a field so onDestroy can cancel it.
 */
package com.dorbetro.videomaker.videos.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.dorbetro.videomaker.videos.Model.ModelVideoList;
import com.dorbetro.videomaker.videos.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads the picked template's zip and unpacks it where Activity_Createvideo reads it, then
 * opens Activity_Createvideo with the same "video_object" extra.
 */
public class Activity_DownloadVideo extends AppCompatActivity {

    String videoObjectString;
    ModelVideoList videoObject;
    TextView tvDownloadStatus;
    ProgressBar progressDownload;
    DownloadZipTask downloadZipTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_video);
        tvDownloadStatus = findViewById(R.id.tv_download_status);
        progressDownload = findViewById(R.id.progress_download);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        videoObjectString = getIntent().getStringExtra("video_object");
        // A missing extra gives a null string, which Gson turns into a null object. That case and
        // a template without zip_url stop at the failure message, leaving downloadZipTask null.
        videoObject = new Gson().fromJson(videoObjectString, ModelVideoList.class);
        if (videoObject == null || videoObject.getZipUrl() == null) {
            showFailed();
            return;
        }
        downloadZipTask = new DownloadZipTask();
        downloadZipTask.execute(videoObject.getZipUrl());
    }

    @Override
    protected void onDestroy() {
        // Leaving stops the download and keeps the editor from opening afterwards.
        if (downloadZipTask != null) {
            downloadZipTask.cancel(true);
        }
        super.onDestroy();
    }

    private void showFailed() {
        tvDownloadStatus.setText(R.string.act_download_failed);
        Toast.makeText(this, R.string.act_download_failed, Toast.LENGTH_SHORT).show();
    }

    // The same folder Activity_Createvideo builds from getFilePath() and unZipFileName.
    private File getTemplateFolder(String zipUrl) {
        // For a URL ending in /birthday.zip the folder is
        // <filesDir>/<oreo_zip_directory>/.Temp_Video/birthday. A name with no dot, or only a
        // leading dot, leaves unZipFileName empty, so files land in .Temp_Video itself.
        String zipFileName = zipUrl.substring(zipUrl.lastIndexOf('/') + 1);
        String unZipFileName = "";
        if (zipFileName.indexOf(".") > 0) {
            unZipFileName = zipFileName.substring(0, zipFileName.lastIndexOf("."));
        }
        return new File(getFilesDir(), getString(R.string.oreo_zip_directory) + File.separator
                + ".Temp_Video" + File.separator + unZipFileName);
    }

    private class DownloadZipTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        public Boolean doInBackground(String... strings) {
            String zipUrl = strings[0];
            // The outer finally deletes this staging file on success, failure and cancellation
            // alike.
            File zipFile = new File(getCacheDir(), zipUrl.substring(zipUrl.lastIndexOf('/') + 1) + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(zipUrl).openConnection();
                try {
                    // Any status other than 200 becomes an IOException, which the catch turns into
                    // a false result.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    // This is -1 when the server sends no length, and then no progress is
                    // published.
                    int total = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(zipFile);
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            // Returning false here still runs every finally: streams close, the
                            // connection drops and the partial file is deleted.
                            if (isCancelled()) {
                                return false;
                            }
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // done is a long so done * 100 cannot overflow. For example,
                                // 600,000 of 2,400,000 bytes gives 25.
                                publishProgress((int) (done * 100 / total));
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                } finally {
                    connection.disconnect();
                }
                // Unpacking starts only after the whole archive is written and its streams are
                // closed.
                unzip(zipFile, getTemplateFolder(zipUrl));
                return true;
            } catch (Exception e) {
                Log.e("Activity_DownloadVideo", "download failed : " + e.getMessage());
                return false;
            } finally {
                zipFile.delete();
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            progressDownload.setProgress(values[0]);
        }

        @Override
        public void onPostExecute(Boolean isDone) {
            // Passes the original JSON string on unchanged, so the editor receives exactly what
            // this screen got.
            if (isDone) {
                Intent intent = new Intent(Activity_DownloadVideo.this, Activity_Createvideo.class);
                intent.putExtra("video_object", videoObjectString);
                startActivity(intent);
                finish();
            } else {
                showFailed();
            }
        }
    }

    private void unzip(File zipFile, File folder) throws IOException {
        // Entries are written relative to folder, and existing files with the same names are
        // overwritten.
        folder.mkdirs();
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
        try {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            // Each getNextEntry moves to the next entry. read then returns -1 at that entry's end,
            // which ends the inner copy loop.
            while ((entry = zin.getNextEntry()) != null) {
                File target = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Archives may list files without their directory entries, so each file's parent
                // is created first.
                target.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(target);
                try {
                    int read;
                    while ((read = zin.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
            }
        } finally {
            zin.close();
        }
    }
}
