/*
 * Runs a single Robolectric test that opens StartActivity while the servers from Servers.start are
 * running. It waits for the app list and its icons, then prints the visible view tree and writes a
 * PNG of the window. main lets it run as a program: it sets the output path, runs the test through
 * JUnitCore, prints each failure's trace and exits with 0 on success or 1 otherwise. The screen is
 * fixed at 360 by 640 dp at mdpi, and native graphics mode lets drawing produce real pixels.
 */
package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetro.videomaker.videos.Servers;
import com.dorbetro.videomaker.videos.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import localserver.LocalServers;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does, under Robolectric: the local stand-in servers come up, the
 * app's server settings point at them, StartActivity opens, and what its screen shows is printed
 * and saved as a PNG (first argument, default target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {
    /**
     * Static so that main can set it before JUnit creates the test instance; the test reads it
     * when saving.
     */
    static String screenshot = "target/start-screen.png";

    public static void main(String[] args) {
        // Only the first argument is used; any further arguments are ignored.
        if (args.length > 0) screenshot = args[0];
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Started before the activity is built, and stopped in the finally block whether or not
        // the steps in between throw.
        LocalServers servers = Servers.start();
        try {
            // setup drives the activity through create, start and resume, and makes it visible.
            Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            RecyclerView apps = activity.findViewById(com.dorbetro.videomaker.videos.R.id.startrecyler);
            // Polls up to 200 times, 50 ms apart (about 10 s plus idle time). Each round runs
            // queued main-looper work, until the list has an adapter and at least one child. On
            // timeout it carries on without failing.
            for (int i = 0; i < 200 && (apps.getAdapter() == null || apps.getChildCount() == 0); i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(50);
            }
            // Then until Glide has drawn each app's icon.
            for (int i = 0; i < 200 && !iconsShown(apps); i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("StartActivity shows:");
            print(root, "  ");
            // Takes the decor view's laid-out size. A zero width or height would make createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(screenshot)) {
                // The quality value 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + new File(screenshot).getAbsolutePath());
        } finally {
            servers.stop();
        }
    }

    /**
     * True when every attached row has a drawable in app_icon. An empty list also gives true,
     * which is why the first loop waits for children first.
     */
    private static boolean iconsShown(RecyclerView apps) {
        for (int i = 0; i < apps.getChildCount(); i++) {
            ImageView icon = apps.getChildAt(i).findViewById(com.dorbetro.videomaker.videos.R.id.app_icon);
            if (icon.getDrawable() == null) return false;
        }
        return true;
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // For example, a TextView with id text_title showing Home prints as: TextView #text_title
        // "Home".
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
