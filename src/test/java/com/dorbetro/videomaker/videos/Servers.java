package com.dorbetro.videomaker.videos;

import com.dorbetro.videomaker.videos.API.APIClient;
import com.dorbetro.videomaker.videos.Common.Utils;

import java.util.function.BooleanSupplier;

import localserver.LocalServers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: the local stand-in servers with the app's settings pointed at them, and waiting. */
public final class Servers {
    private Servers() {
    }

    /**
     * The app reads these static URLs, so this must run before the activity under test is built.
     * They are never reset here, so each test calls this again.
     */
    public static LocalServers start() throws Exception {
        LocalServers servers = LocalServers.start();
        Utils.AdDataURL = servers.adDataUrl();
        Utils.AdBannerURL = servers.bannerUrl();
        APIClient.BASE_URL = servers.apiBaseUrl();
        return servers;
    }

    /** Runs the main looper until the condition holds; background work (AsyncTask, OkHttp, ffmpeg) goes on meanwhile. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds with a 50 ms sleep, about 30 s plus idling time. The sleep lets
        // background threads progress, while idle() only runs tasks already queued on the main
        // looper.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The condition is checked again after the loop, so a timeout fails with a message instead
        // of returning quietly.
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
