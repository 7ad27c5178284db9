/*
 * Checks under Robolectric that the package's launcher intent resolves to StartActivity, and that
 * clicking that activity's start button starts MainActivity.
 */
package com.dorbetro.videomaker.videos.activity;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dorbetro.videomaker.videos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherOpensStartActivityWhoseStartButtonLeadsToMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next assertion would then throw a NullPointerException instead of failing
        // cleanly.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start, resume and visible, so the layout and its click listener
        // exist before the click.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        activity.findViewById(R.id.start_button).performClick();

        // getNextStartedActivity removes and returns the intent that startActivity recorded, or
        // null if no activity was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
