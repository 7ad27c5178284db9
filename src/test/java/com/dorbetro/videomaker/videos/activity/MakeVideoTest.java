/*
 * Exercises the video-making flow under Robolectric with native graphics. It covers downloading
 * and unzipping a template from local servers, the editor that plays a sample and lists image
 * slots, and swapping a slot through the picker and cropper. It also covers ffmpeg export with its
 * panel and progress, cancelled and failed exports, the progress-line parser and the preview
 * screen's sharing. openEditor downloads through Activity_DownloadVideo and hands the intent it
 * started to Activity_Createvideo, so editor tests work on the files the download left in the
 * app's files directory. The render check runs an ffmpeg process from the test itself to sample
 * one frame of the output.
 */
package com.dorbetro.videomaker.videos.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.Servers;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;

import localserver.LocalServers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeVideoTest {

    /**
     * Builds the video_object extra that a template list would send. zip_url is the API base with
     * api/ replaced by files/templates/two_hearts.zip, so the same local server serves the zip.
     */
    private static Intent template(LocalServers s) {
        return new Intent().putExtra("video_object", "{\"id\":5,\"title\":\"Two Hearts\",\"zip\":\"two_hearts.zip\","
                + "\"zip_url\":\"" + s.apiBaseUrl().replace("api/", "files/templates/two_hearts.zip") + "\"}");
    }

    /** Downloads the template as a user does and opens the editor with the intent the download screen sent. */
    private static Activity_Createvideo openEditor() throws Exception {
        LocalServers s = Servers.start();
        try {
            Activity_DownloadVideo d = Robolectric.buildActivity(Activity_DownloadVideo.class, template(s)).setup().get();
            Servers.idleUntil(d::isFinishing);
            Activity_Createvideo a = Robolectric.buildActivity(Activity_Createvideo.class,
                    shadowOf(d).getNextStartedActivity()).setup().get();
            // Waits until the recycler shows one child per image slot and at least one slot
            // exists.
            Servers.idleUntil(() -> slots(a).getChildCount() == a.imageList.size() && a.imageList.size() > 0);
            return a;
        } finally {
            // The servers stop once the editor is open; later steps read only the downloaded
            // files.
            s.stop();
        }
    }

    private static RecyclerView slots(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_image_list);
        // Measures and lays the list out at 400x200 by hand so the RecyclerView creates its item
        // views; without a layout pass it has no children to count or tap.
        rv.measure(0, 0);
        rv.layout(0, 0, 400, 200);
        return rv;
    }

    /** Taps the second slot, picks a 60x20 image of the colour and crops it; returns the cropped file. */
    private static File swapSecondSlot(Activity_Createvideo a, int color) throws Exception {
        // The slot tap must ask for any image. The picked PNG is handed back as the chosen file,
        // the crop intent that follows runs in a real CropImageActivity, and that result goes back
        // to the editor, which stores the cropped file's URI as slot 1's selected path.
        slots(a).getChildAt(1).performClick();
        ShadowActivity sa = shadowOf(a);
        Intent pick = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File img = new File(a.getCacheDir(), "picked.png");
        Bitmap b = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (OutputStream o = new FileOutputStream(img)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        Intent crop = sa.getNextStartedActivity();
        CropImageActivity c = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        sa.receiveResult(crop, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        return new File(Uri.parse(a.imageList.get(1).getSelectedPath()).getPath());
    }

    @Test
    public void downloadUnzipsTemplateAndOpensEditor_failedDownloadSaysSoAndStays() throws Exception {
        LocalServers s = Servers.start();
        Intent in = template(s);
        try {
            Activity_DownloadVideo d = Robolectric.buildActivity(Activity_DownloadVideo.class, in).setup().get();
            // Waits for the download screen to finish, after which its started editor intent is
            // read.
            Servers.idleUntil(d::isFinishing);
            Intent next = shadowOf(d).getNextStartedActivity();
            assertEquals(Activity_Createvideo.class.getName(), next.getComponent().getClassName());
            assertEquals(in.getStringExtra("video_object"), next.getStringExtra("video_object"));
            // The zip is unpacked under files/VideoMaker/.Temp_Video into a folder named after the
            // zip without .zip; each listed file must exist with content, since length() is 0 for
            // a missing file.
            File dir = new File(d.getFilesDir(), "VideoMaker/.Temp_Video/two_hearts");
            for (String f : new String[]{"python.json", "img1.jpg", "img2.jpg", "bg.mp4", "output.mp4"}) {
                assertTrue(f, new File(dir, f).length() > 0);
            }
        } finally {
            s.stop();
        }
        // Same intent with the servers stopped: the download fails, a toast says so, and the
        // screen stays open without starting the editor.
        Activity_DownloadVideo d = Robolectric.buildActivity(Activity_DownloadVideo.class, in).setup().get();
        Servers.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(d.getString(R.string.act_download_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(d.isFinishing());
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void editorPlaysSampleListsSlotsAndSwapsASlotThroughPickerAndCropper() throws Exception {
        Activity_Createvideo a = openEditor();
        Player p = ((PlayerView) a.findViewById(R.id.exo_player_video_detail)).getPlayer();
        assertEquals(Player.STATE_READY, p.getPlaybackState());
        assertTrue(p.getPlayWhenReady());
        // The sample being played is output.mp4 from the unpacked template.
        assertEquals(new File(a.getFilesDir(), "VideoMaker/.Temp_Video/two_hearts/output.mp4").getPath(),
                a.outputVideoFilePath);
        assertEquals(2, a.imageList.size());

        Bitmap cropped = BitmapFactory.decodeStream(new FileInputStream(swapSecondSlot(a, Color.GREEN)));
        // Only the tapped slot changes, so slot 0 still has no selected path.
        assertNull(a.imageList.get(0).getSelectedPath());
        // the slot is 80x120, so the 60x20 pick is cut to its centred 2:3 part
        assertEquals(13, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
    }

    @Test
    public void exportRendersSwappedImageShowsProgressAndOpensPreview() throws Exception {
        Activity_Createvideo a = openEditor();
        swapSecondSlot(a, Color.GREEN);
        a.mBinding.btnExportVideo.performClick();
        assertEquals(View.VISIBLE, a.mBinding.layoutExportVideo.rlExportVideo.getVisibility());
        // Waits until the progress runnable is posted, then checks that the value it reached
        // matches the percent label and the progress bar.
        Servers.idleUntil(() -> a.myHandler.hasCallbacks(a.mRunnable));
        int progress = a.isProgressMatch;
        assertTrue("progress " + progress, progress >= 90);
        assertEquals(progress + "%", a.mBinding.layoutExportVideo.perTxt.getText().toString());
        assertEquals(progress, a.mBinding.layoutExportVideo.cpExportProgress.getProgress());

        // One more second of fake time lets the posted runnable open the preview for the saved
        // file.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_VideoPreview.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("video_object").contains("two_hearts.zip"));
        // The output lands in Video Maker/Created on external storage under the name passed as
        // fileName.
        File out = new File(preview.getStringExtra("filePath"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Video Maker/Created/"
                + preview.getStringExtra("fileName")), out);
        // a frame at 2 s, from the middle of slot 1 (80x120 at 6,100) to that of slot 2 (at 94,100)
        Process f = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "2", "-i", out.getPath(), "-frames:v", "1",
                "-vf", "crop=92:2:42:160", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        // crop=92:2:42:160 yields a 92x2 strip in rgb24, so 92*2*3 = 552 bytes. Bytes 0-1 belong
        // to the first pixel at x 42, inside slot 1. Bytes 270-272 are pixel 90 at x 132, inside
        // slot 2, and must be green like the swapped image.
        byte[] px = f.getInputStream().readAllBytes();
        assertEquals(552, px.length);
        assertTrue((px[0] & 255) > 200 && (px[1] & 255) > 150);
        assertTrue((px[270] & 255) < 60 && (px[271] & 255) > 200 && (px[272] & 255) < 60);
    }

    @Test
    public void failedExportClosesItsPanelForARetry_templateMissingAKeyRunsNoFfmpeg() throws Exception {
        Activity_Createvideo a = openEditor();
        // Points slot 0 at a file that does not exist, so the export fails.
        a.imageList.get(0).setSelectedPath(new File(a.getCacheDir(), "gone.png").getPath());
        // Runs the export twice: each failure must hide the panel and the overlay, and the second
        // run shows that the first left the editor ready to try again.
        for (int run = 0; run < 2; run++) {
            // Clears the previous round's toast so the wait below sees only this run's failure.
            ShadowToast.reset();
            a.mBinding.btnExportVideo.performClick();
            assertEquals(View.VISIBLE, a.mBinding.layoutExportVideo.rlExportVideo.getVisibility());
            // String.valueOf keeps the check from throwing while no toast has been shown yet.
            Servers.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("onFailure"));
            assertEquals(View.GONE, a.mBinding.layoutExportVideo.rlExportVideo.getVisibility());
            assertEquals(View.GONE, a.mBinding.relOverlay.getVisibility());
        }

        File json = new File(a.getFilesDir(), "VideoMaker/.Temp_Video/two_hearts/python.json");
        JSONObject template = new JSONObject(new String(Files.readAllBytes(json.toPath())));
        // Drops key "s" from the unpacked python.json so that a new editor reading it fails when
        // export looks that key up.
        template.remove("s");
        Files.write(json.toPath(), template.toString().getBytes());
        Activity_Createvideo b = Robolectric.buildActivity(Activity_Createvideo.class, a.getIntent()).setup().get();
        Servers.idleUntil(() -> b.pythonJsonObject != null);
        b.mBinding.btnExportVideo.performClick();
        // The failure text carries the JSONObject lookup message; no ffmpeg task is created and
        // the panel is left hidden.
        assertEquals("onFailure with : No value for s", ShadowToast.getTextOfLatestToast());
        assertNull(b.myFftask);
        assertEquals(View.GONE, b.mBinding.layoutExportVideo.rlExportVideo.getVisibility());
    }

    @Test
    public void slotTapOrBackDuringExportAsksFirstAndYesStopsFfmpeg() throws Exception {
        Activity_Createvideo a = openEditor();
        // Runs the same check for a slot tap and for the back button: during an export each must
        // ask for confirmation and start nothing until yes is pressed.
        for (View v : new View[]{slots(a).getChildAt(0), a.mBinding.ibBack}) {
            ShadowToast.reset();
            a.mBinding.btnExportVideo.performClick();
            v.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNull(shadowOf(a).getNextStartedActivity());
            // Yes stops ffmpeg, which then reports a failure, and no progress runnable is left
            // posted.
            dialog.findViewById(R.id.btn_yes).performClick();
            Servers.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("onFailure"));
            assertFalse(a.myHandler.hasCallbacks(a.mRunnable));
            if (v != a.mBinding.ibBack) {
                // the tap goes on to the picker with the panel closed
                assertEquals(View.GONE, a.mBinding.layoutExportVideo.rlExportVideo.getVisibility());
                assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(a).getNextStartedActivity().getAction());
            }
        }
        // The back round comes last, and its yes leaves the editor finishing.
        assertTrue(a.isFinishing());
    }

    @Test
    public void progressIsLastTimeOverDurationAndNonTimeLinesKeepIt() {
        // Built with new rather than through Robolectric, since progress_matcher only needs
        // videoDuration.
        Activity_Createvideo a = new Activity_Createvideo();
        a.videoDuration = 200;
        // The last time= value on a line counts: 00:01:40 is 100 s, and 100 of 200 gives 50, not
        // the earlier 10 s.
        assertEquals(50, a.progress_matcher("frame=9 time=00:00:10.00 x time=00:01:40.00 bitrate=1"));
        // A line with no time= keeps the previous result, 50.
        assertEquals(50, a.progress_matcher("video:5kB audio:0kB"));
        a.videoDuration = 7200;
        // 01:30:00 is 5400 s, and 5400 of 7200 gives 75.
        assertEquals(75, a.progress_matcher("size=1kB time=01:30:00.00"));
    }

    @Test
    public void previewPlaysVideoSharesItAndGoesHome() throws Exception {
        // An empty file is enough for the screen to load the player and share the file.
        File video = new File(Environment.getExternalStorageDirectory(), "Video Maker/Created/v.mp4");
        video.getParentFile().mkdirs();
        video.createNewFile();
        Activity_VideoPreview a = Robolectric.buildActivity(Activity_VideoPreview.class, new Intent()
                .putExtra("filePath", video.getPath()).putExtra("fileName", "v.mp4")).setup().get();
        shadowOf(getMainLooper()).idle();
        Player p = a.mBinding.exoPlayerVideoDetail.getPlayer();
        assertEquals(Player.STATE_READY, p.getPlaybackState());
        assertTrue(p.getPlayWhenReady());

        a.mBinding.ivShare.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        // The share goes through the app's provider as a content URI with the space encoded, and
        // the intent grants read access to the receiver.
        assertEquals(Uri.parse("content://com.dorbetro.videomaker.videos.provider/external/Video%20Maker/Created/v.mp4"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With checkActivities on, starting an intent that no activity resolves fails. Only
        // WhatsApp is registered below, so the Instagram share shows the not-installed toast and
        // starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo wa = new ResolveInfo();
        wa.activityInfo = new ActivityInfo();
        wa.activityInfo.packageName = "com.whatsapp";
        wa.activityInfo.name = "Send";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(share).setPackage("com.whatsapp"), wa);
        a.mBinding.ivWa.performClick();
        assertEquals("com.whatsapp", shadowOf(a).getNextStartedActivity().getPackage());
        a.mBinding.ivInsta.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Instagram is not installed.", ShadowToast.getTextOfLatestToast());
        a.mBinding.ibBackHome.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
