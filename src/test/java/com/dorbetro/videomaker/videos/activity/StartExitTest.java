/*
 * Checks StartActivity and ExitActivity against local servers that are started before each test
 * and stopped after it. Each screen must list the served apps, and tapping the second app must
 * open its store page. On the start screen the gift button must show a toast. On the exit screen
 * "no" and home must start MainActivity, and "yes" must finish the activity. tapSecondApp holds
 * the list and store checks that both screens share.
 */
package com.dorbetro.videomaker.videos.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.Servers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import localserver.LocalServers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartExitTest {
    private LocalServers servers;

    @Before
    public void startServers() throws Exception {
        servers = Servers.start();
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    @Test
    public void startListsServedAppsOpensTheirStorePageAndGiftShowsToast() throws Exception {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        tapSecondApp(a, R.id.startrecyler);
        a.findViewById(R.id.gift_lay).performClick();
        // The toast text is compared exactly, including the space before the comma and the four
        // dots.
        assertEquals("Advertise not Loading , Please Try Again Later....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitListsServedAppsYesQuitsNoAndHomeGoHome() throws Exception {
        ExitActivity a = Robolectric.buildActivity(ExitActivity.class).setup().get();
        tapSecondApp(a, R.id.exitrecyler);
        // getNextStartedActivity consumes each recorded intent, so each pass of the loop checks
        // only the intent its own click started.
        for (int id : new int[]{R.id.no, R.id.home_d}) {
            a.findViewById(id).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        a.findViewById(R.id.yes).performClick();
        // "yes" starts nothing; the check is that the activity is finishing.
        assertTrue(a.isFinishing());
    }

    /**
     * Waits for the list with the given id to fill from the servers. It then checks the second
     * row's app name, taps that row and checks the store intent.
     */
    private static void tapSecondApp(Activity a, int listId) throws Exception {
        RecyclerView list = a.findViewById(listId);
        // The adapter is only attached once the served data has arrived, so the rows can't be read
        // before this.
        Servers.idleUntil(() -> list.getAdapter() != null);
        // Another 100 ms on the main looper lets posted layout work run, so the rows exist as
        // child views when getChildAt reads them.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Three apps are served; index 1 is the second.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("Collage Maker", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        row.performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is the store details page with the app's package as the id parameter.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.collagemaker", store.getDataString());
    }
}
