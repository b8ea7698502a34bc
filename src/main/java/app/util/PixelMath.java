package app.util;

import android.graphics.Bitmap;

/** Bytes per pixel of a bitmap config (Glide keeps its own copy private). */
public final class PixelMath {
    private PixelMath() {
    }

    public static int bytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 8;
        }
        return 4;
    }
}
