/*
 * Drives MainActivity under Robolectric against local servers that Servers.start points the app's
 * ad and API URLs at; they start before and stop after each test. The tests cover the home banner
 * slider, template and category loading, the navigation buttons, the rate prompt and update
 * dialog, an error reply and an early close. Shared statics on AppNextADs, Utils and AppRate
 * outlive an activity, so the tests reset them first or put them back in finally blocks.
 */
package com.dorbetro.videomaker.videos.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorbetro.videomaker.videos.API.APIClient;
import com.dorbetro.videomaker.videos.AppAd.AppNextADs;
import com.dorbetro.videomaker.videos.Common.Utils;
import com.dorbetro.videomaker.videos.Model.ModelVideoList;
import com.dorbetro.videomaker.videos.Model.VideoCategoryData;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.Servers;
import com.smarteist.autoimageslider.SliderView;
import com.vorlonsoft.android.rate.AppRate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import localserver.LocalServers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Store page prefix; the rate button and the update dialog add the package name to it.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=";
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
    public void homeCyclesServedBannersLoadsTemplatesAndOpensItsScreens() throws Exception {
        // Clears the shared lists so this launch must fetch them rather than reuse lists left by
        // another test.
        AppNextADs.videoLists = null;
        AppNextADs.getInstance().categoryList = null;
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        SliderView slider = a.findViewById(R.id.imageSlider);
        // Waits, up to the helper's limit, for the templates to load and for the slider to hold
        // more than one child.
        Servers.idleUntil(() -> AppNextADs.videoLists != null && slider.getChildCount() > 1);
        // Each tap on the slider's first child opens the banner shown at that moment, and 4 s of
        // idling moves the slider on. Four taps therefore see the three served banners in turn and
        // wrap back to the first (i % 3 gives 0, 1, 2, 0).
        for (int i = 0; i < 4; i++) {
            slider.getChildAt(0).performClick();
            Intent banner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("https://play.google.com/store/apps/details?id=com.example."
                    + new String[]{"photoframes", "collagemaker", "statussaver"}[i % 3], banner.getDataString());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
        assertEquals(Arrays.asList("Good Morning", "Love Story", "Birthday Party", "Two Hearts"),
                AppNextADs.videoLists.stream().map(ModelVideoList::getTitle).collect(Collectors.toList()));
        ArrayList<VideoCategoryData> categories = AppNextADs.getInstance().categoryList;
        assertEquals(Arrays.asList("Birthday", "Love", "Status"),
                categories.stream().map(VideoCategoryData::getName).collect(Collectors.toList()));

        a.findViewById(R.id.rel_category).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_CategoryList.class.getName(), next.getComponent().getClassName());
        // The category screen receives the loaded list as a serializable extra.
        assertEquals(categories, next.getSerializableExtra("categoryList"));
        // An empty category list starts nothing and shows the error toast instead; the real list
        // is put back afterwards.
        AppNextADs.getInstance().categoryList = new ArrayList<>();
        a.findViewById(R.id.rel_category).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Something Went Wrong , Please Try Agin Later..", ShadowToast.getTextOfLatestToast());
        AppNextADs.getInstance().categoryList = categories;

        a.findViewById(R.id.rel_creation).performClick();
        assertEquals(Activity_MyVideo.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratePromptOnThirdLaunchUpdateDialogAndStoreLinks() throws Exception {
        // AppRate keeps one instance, with its first context, per process: start from a new one.
        Field rate = AppRate.class.getDeclaredField("singleton");
        rate.setAccessible(true);
        rate.set(null, null);
        try {
            // With the version value "x", no dialog appears within 2 s, so the first launch only
            // checks the three link buttons.
            Utils.check_update_version = "x";
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNull(ShadowDialog.getLatestDialog());
            assertOpens(a, R.id.icMoreapp, "https://play.google.com/store/apps/developer?id=Sample+Studio");
            assertOpens(a, R.id.icRate, STORE + a.getPackageName());
            assertOpens(a, R.id.icPrivacy, "https://privacy.example/privacy-policy.html");

            // With version "2" and an empty message, the update dialog appears only after 2 s of
            // idling and uses the message_title string; its positive button opens the store page.
            Utils.check_update_version = "2";
            Utils.upadte_message = "";
            a = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertNull(ShadowDialog.getLatestDialog());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(a.getString(R.string.message_title), text(update, android.R.id.message));
            update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(STORE + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());

            // This is the third MainActivity launch since AppRate was reset, and the rate prompt
            // is already showing before any idling; the update dialog with the given message
            // follows after 2 s.
            Utils.upadte_message = "Please update";
            a = Robolectric.buildActivity(MainActivity.class).setup().get();
            android.app.AlertDialog prompt = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Rate Us 5 Star", shadowOf(prompt).getTitle());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals("Please update", text(ShadowDialog.getLatestDialog(), android.R.id.message));
        } finally {
            // Puts the statics back to the values the other tests start from and clears AppRate
            // again.
            Utils.check_update_version = "check_update_version";
            Utils.upadte_message = "upadte_message";
            rate.set(null, null);
        }
    }

    @Test
    public void errorReplyKeepsTheSharedListsAndClosingBeforeTheUpdateCheckDropsIt() throws Exception {
        ArrayList<ModelVideoList> held = new ArrayList<>();
        // Seeds the shared list so the test can check that a failed fetch leaves the very same
        // object in place.
        AppNextADs.videoLists = held;
        // Rewrites the API base from api/ to files/, so the fetch gets a 404 reply.
        APIClient.BASE_URL = servers.apiBaseUrl().replace("api/", "files/");
        Utils.check_update_version = "2";
        try {
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            for (int i = 0; i < 20; i++) { // the 404 reply arrives meanwhile
                shadowOf(getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertSame(held, AppNextADs.videoLists);
            // Destroying the activity before the 2 s update delay ends must keep the update dialog
            // from appearing, so the count of shown dialogs stays the same.
            home.pause().stop().destroy();
            int shown = ShadowDialog.getShownDialogs().size();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
        } finally {
            Utils.check_update_version = "check_update_version";
        }
    }

    /**
     * Reads the text of a TextView found by id inside a dialog; a missing or non-text view fails
     * the test with an exception.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and compares action and data in one string, so a failure shows both.
     */
    private static void assertOpens(MainActivity a, int id, String url) {
        a.findViewById(id).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + url, i.getAction() + " " + i.getDataString());
    }
}
