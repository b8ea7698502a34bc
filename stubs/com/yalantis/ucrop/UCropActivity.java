/*
 * Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity of com.github.yalantis:ucrop), whose
 * AndroidX build is not served. It has no crop frame: it decodes the source image, scales it down to fit
 * within the max result size keeping its aspect, writes it as PNG to the destination and returns that Uri.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, Integer.MAX_VALUE);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, Integer.MAX_VALUE);
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            try (OutputStream out = getContentResolver().openOutputStream(destination)) {
                // This stub always writes PNG at quality 100, while uCrop's activity defaults to
                // JPEG at quality 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (IOException e) {
            // An IOException gives RESULT_CANCELED in this stub, unlike uCrop, which returns
            // UCrop.RESULT_ERROR with the Throwable under UCrop.EXTRA_ERROR.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
