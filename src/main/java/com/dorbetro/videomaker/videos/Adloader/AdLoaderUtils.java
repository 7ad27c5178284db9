package com.dorbetro.videomaker.videos.Adloader;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.dorbetro.videomaker.videos.R;

/**
 * Shared holder for one blocking loader dialog; only the most recently shown dialog is tracked.
 */
public class AdLoaderUtils {

    Dialog dialog;
    private static AdLoaderUtils mInstance;

    public static AdLoaderUtils getInstance() {

        if (mInstance == null) {
            mInstance = new AdLoaderUtils();
        }
        return mInstance;
    }

    /**
     * Each call closes the tracked dialog before replacing it, so only one loader is ever on
     * screen.
     */
    public void showLoader(Activity activity) {

        dismissLoader();
        dialog = new Dialog(activity);
        CardView inflate = (CardView) LayoutInflater.from(activity).inflate(R.layout.loader_dialog, null);
        dialog.setContentView(inflate);
        // Not cancelable, so the loader stays until dismissLoader runs.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Safe to call when nothing was shown or it is already closed, or when the screen that showed
     * it is gone, which took its window and leaves nothing to dismiss.
     */
    public void dismissLoader() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
        }
    }


}
