/*
 * Launches the app under fixed screen qualifiers, runs the looper so that the first screen is laid
 * out, draws the window's decor view into a bitmap of the same size, and saves it as a
 * full-quality PNG.
 */
package com.bellavio.fontArabicTheBigPicture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Starts the app (launcher activity) and writes its first screen to target/home.png. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Screens.startApp().get();
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The qualifiers fix a 360 × 640 dp screen at xhdpi, which is 2 pixels per dp, so the
        // bitmap size follows from that layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory is missing, and try-with-resources
        // closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
