/*
 * Checks, under Robolectric, that the shared FbGeneral instance's interstitial step runs its
 * callback once on every path it can take and leaves no loading dialog open. It also checks that
 * banner and native slots fill their views without showing a dialog. One activity and the
 * singleton are shared by all steps, so each flag set on the singleton or its static is put back
 * in a finally block for later tests.
 */
package com.dorbetro.videomaker.videos.Adloader;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FbGeneralTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FbGeneral fb = FbGeneral.getInstance();
    /**
     * Counts callback runs; it is reset to zero before each display that is checked.
     */
    private int calls;

    @Test
    public void interstitialStepRunsItsCallbackExactlyOnceOnEveryBranchAndClosesItsLoader() {
        fb.interstitial = null;
        assertCalledOnce();
        fb.loadFBInterstitial(activity);
        assertCalledOnce(); // load in flight; its no-fill arrives meanwhile
        assertCalledOnce(); // no ad, no load: loads again and closes the loader after 5 s
        // With isshow false the step takes another branch; the flag is restored even if the check
        // fails, since the singleton outlives this test.
        fb.isshow = false;
        try {
            assertCalledOnce();
        } finally {
            fb.isshow = true;
        }
        fb.displayFBInterstitial(activity, () -> calls++);
        fb.displayFBInterstitial(activity, () -> calls++); // before the first loader closes
        // Two displays in a row can each open a loader; after 6 s of fake time every dialog shown
        // so far must be closed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
        // With isPurchase set, the callback must have run once right after the call, with no
        // looper idling in between.
        FbGeneral.isPurchase = true;
        try {
            calls = 0;
            fb.displayFBInterstitial(activity, () -> calls++);
            assertEquals(1, calls);
        } finally {
            FbGeneral.isPurchase = false;
        }
    }

    /**
     * Resets the count, displays, runs 6 s of fake main-looper time (past the 5 s loader close)
     * and then requires exactly one callback run and a closed latest dialog.
     */
    private void assertCalledOnce() {
        calls = 0;
        fb.displayFBInterstitial(activity, () -> calls++);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, calls);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerAndNativeSlotsAddTheirViewsAndBlockNothing() {
        LinearLayout banner = new LinearLayout(activity);
        NativeAdLayout nativeSlot = new NativeAdLayout(activity);
        fb.loadFbbannerWithLoader(activity, banner);
        fb.loadFbAdNativeWithLoader(activity, nativeSlot);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, banner.getChildCount());
        assertEquals(1, nativeSlot.getChildCount());
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }
}
