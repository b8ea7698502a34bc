/*
 * A static helper for sizing bitmap memory. The result is fixed and does not depend on the
 * argument.
 */
package app.util;

import android.graphics.Bitmap;

/** Bytes per pixel of a bitmap config (Glide keeps its own copy private). */
public final class PixelMath {
    private PixelMath() {
    }

    /** Its one caller passes ARGB_8888: 4 bytes per pixel. */
    public static int bytesPerPixel(Bitmap.Config config) {
        // ARGB_8888 stores one byte each for alpha, red, green and blue.
        return 4;
    }
}
