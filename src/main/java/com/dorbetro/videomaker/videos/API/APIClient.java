package com.dorbetro.videomaker.videos.API;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the template API.
 */
public class APIClient {

    /**
     * Base URL of the template API, ending in '/'. A placeholder host by default; set it before
     * getClient is called.
     */
    public static String BASE_URL = "http://api-server.example/api/";

    /**
     * A new client on each call, so a changed BASE_URL takes effect. Callbacks run on the main
     * thread.
     */
    public static Retrofit getClient() {
        // Every callback is posted through this main-looper handler, so onResponse and onFailure
        // can touch views directly.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit's baseUrl rejects a URL whose path lacks a trailing '/', so BASE_URL must keep
        // it.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
    }
}
