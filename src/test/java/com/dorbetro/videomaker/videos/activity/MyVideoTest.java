/*
 * Checks the creations list and its player. Activity_MyVideo lists videos from Video Maker/Created
 * on external storage, newest first, sizes each thumbnail from the video's width and height, and
 * opens Activity_VideoPlayer for a tapped item. With no creations, it shows a start-creating
 * layout whose button opens the video list.
 */
package com.dorbetro.videomaker.videos.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetro.videomaker.videos.Common.Globals;
import com.dorbetro.videomaker.videos.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyVideoTest {

    /**
     * Creates an empty file with the given modified time. When w is given, it registers width and
     * height metadata for that path with the shadow retriever; h is read only when w is non-null.
     */
    private static File video(String name, long time, String w, String h) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "Video Maker/Created/" + name);
        f.getParentFile().mkdirs();
        f.createNewFile();
        f.setLastModified(time);
        if (w != null) {
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_VIDEO_WIDTH, w);
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), METADATA_KEY_VIDEO_HEIGHT, h);
        }
        return f;
    }

    @Test
    public void listsCreationsNewestFirstSizedAndPlaysThePick() throws Exception {
        // Four files: two videos with sizes, one video without metadata and a text file. Only the
        // two with sizes are listed, so both the file without metadata and the .txt are left out.
        video("old.mp4", 1000000L, "640", "480");
        File newest = video("new.3gp", 3000000L, "360", "640");
        video("nometa.mp4", 2000000L, null, null);
        video("notes.txt", 4000000L, "640", "480");
        Activity_MyVideo a = Robolectric.buildActivity(Activity_MyVideo.class).setup().get();
        shadowOf(getMainLooper()).idle();

        RecyclerView rv = a.findViewById(R.id.rv_video_list);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(2, rv.getAdapter().getItemCount());
        int[][] sizes = {{360, 640}, {640, 480}};
        for (int i = 0; i < 2; i++) {
            ViewGroup.LayoutParams lp = rv.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.video_list_thumb).getLayoutParams();
            // Thumb height keeps the video's aspect ratio over the width less
            // Globals.getDensity(5.0). For the 360x640 item, height = 640 * (width - density) /
            // 360, with integer division as in the assertion.
            assertEquals(sizes[i][1] * (lp.width - Globals.getDensity(5.0d)) / sizes[i][0], lp.height);
        }
        // Position 0 is new.3gp, the newest file by modified time.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_video_list).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), play.getStringExtra("videoFilePath"));

        Activity_VideoPlayer p = Robolectric.buildActivity(Activity_VideoPlayer.class, play).setup().get();
        Player player = ((PlayerView) p.findViewById(R.id.player_view)).getPlayer();
        assertTrue(player.getPlayWhenReady());
        // Play is requested as soon as the player opens; the ready state is reached only after the
        // looper idles.
        shadowOf(getMainLooper()).idle();
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        p.findViewById(R.id.tv_back).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void withNoCreationsStartCreatingOpensVideoList() {
        Activity_MyVideo a = Robolectric.buildActivity(Activity_MyVideo.class).setup().get();
        // With no files created, the empty layout shows and the list is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_start_creating).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rv_video_list).getVisibility());
        a.findViewById(R.id.btn_start_creating).performClick();
        assertEquals(Activity_VideoList.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
