/*
 * Checks that the saved ad configuration reads as null before anything is saved. It also checks
 * that a saved JSON string reads back into AdData, with its type1, type2 and type3 lists and
 * snake_case keys such as platform_type and app_name mapped to getters.
 */
package com.dorbetro.videomaker.videos.Common;

import android.content.Context;

import com.dorbetro.videomaker.videos.Model.AdData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void savedAdConfigurationReadsBackAndNothingSavedGivesNull() {
        Context c = RuntimeEnvironment.getApplication();
        // A new Robolectric application has nothing stored yet, so reading gives null.
        assertNull(Utils.getAppContent(c));
        Utils.saveAppContet(c, "{\"data\":{\"type1\":[{\"id\":1,\"adsid\":\"ca-1\",\"platform_type\":\"admob\"}],"
                + "\"type2\":[{\"id\":2,\"link\":\"http://x/a\"}],\"type3\":[{\"id\":3,\"app_name\":\"Frames\"}]}}");
        AdData d = Utils.getAppContent(c).getData();
        assertEquals("ca-1", d.getType1().get(0).getAdsid());
        assertEquals("admob", d.getType1().get(0).getPlatformType());
        assertEquals("http://x/a", d.getType2().get(0).getLink());
        assertEquals("Frames", d.getType3().get(0).getAppName());
        assertEquals(3, (int) d.getType3().get(0).getId());
    }
}
