// Stand-in for the Android-Image-Cropper library (edmodo): crops the image to the largest centred rectangle of the
// asked aspect ratio, saves it as a JPEG in the cache folder and returns its Uri. No UI.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
            int ax = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
            int ay = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
            Bitmap image;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                image = BitmapFactory.decodeStream(in);
            }
            if (image == null) {
                throw new IOException("Cannot decode image " + source);
            }
            int w = image.getWidth();
            int h = image.getHeight();
            int cw = w;
            int ch = h;
            if (ax > 0 && ay > 0) {
                ch = (int) Math.min(h, (long) w * ay / ax);
                cw = (int) Math.min(w, (long) ch * ax / ay);
            }
            Bitmap cropped = Bitmap.createBitmap(image, (w - cw) / 2, (h - ch) / 2,
                    Math.max(cw, 1), Math.max(ch, 1));
            File file = File.createTempFile("cropped_", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Cannot write " + file);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                    new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
