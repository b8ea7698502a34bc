/*
 * Static helpers for views and bitmaps: status-bar height lookup, aspect-fit sizing, bitmap
 * scaling, reading text assets and slide animations. swapVisibleView decides which of a set of
 * panels is shown. It uses slideOutDown, slideInView, or a slide-out followed by a slide-in, and
 * reports whether a view will end up visible.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import anim.SlideInNextCallback;
import anim.ViewCallback;

public class ViewUtils {

    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the system dimension by name; getIdentifier returns 0 when the dimension is
        // missing, which leaves the result at 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int[] getFitSize(int containerSize, int bitmapWidth, int bitmapHeight) {
        int[] finalSize = new int[2];
        // The longer side fills the container and the other side keeps the aspect ratio, rounded
        // down by integer division. For container 1000 and a 400x300 bitmap, the result is
        // 1000x750. A bitmap of width and height 0 divides by zero and throws.
        if (bitmapWidth >= bitmapHeight) {
            finalSize[0] = containerSize;
            finalSize[1] = containerSize * bitmapHeight / bitmapWidth;
        } else {
            finalSize[0] = containerSize * bitmapWidth / bitmapHeight;
            finalSize[1] = containerSize;
        }
        return finalSize;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean retain) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Create a matrix for the scaling and add the scaling data
        Matrix matrix = new Matrix();
        // Scale factors are target over source on each axis, so a 200x100 bitmap scaled to 100x100
        // gets 0.5 and 1.0; the aspect ratio is not kept.
        matrix.postScale((float) width / (float) bitmapWidth, (float) height / (float) bitmapHeight);

        // Create the scaled bitmap; the source is recycled unless it is retained
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        if (!retain) {
            bitmap.recycle();
        }
        return scaled;

    }

    public static void slideOutDown(View view, long duration) {
        YoYo.with(Techniques.SlideOutDown).duration(duration).onEnd(new ViewCallback(view, 1)).playOn(view);
    }

    public static String readAssetText(Context context, String path, String name) {
        String session = "";
        String result = null;
        // An empty path reads name from the assets root; otherwise path and name are joined with a
        // slash.
        if (!"".equals(path)) {
            session = path + "/";
        }

        String fileName = session + name;
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            // Sizes the buffer from available(), reads once and decodes as UTF-8; on IOException
            // the stack trace is printed and null is returned.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            result = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static boolean swapVisibleView(List<View> views, View nextView) {
        View currentView = null;
        for (View view : views) {
            // The first non-null view that is shown counts as current, and null entries are
            // skipped.
            if (view != null && view.isShown()) {
                currentView = view;
                break;
            }
        }

        boolean viewWillShown;
        long duration = 200;
        // Tapping the view that is already showing toggles it off: it slides down and the method
        // returns false.
        if (nextView != null && currentView == nextView) {
            slideOutDown(nextView, duration);
            viewWillShown = false;
        } else if (currentView != null && currentView.isShown()) {
            // Another view is showing, so it slides out first, and SlideInNextCallback runs when that
            // animation ends.
            YoYo.with(Techniques.SlideOutDown).duration(duration).onEnd(new SlideInNextCallback(currentView, nextView, duration)).playOn(currentView);
            viewWillShown = true;
        } else {
            // No view is visible, so nextView slides in directly; slideInView skips a null or
            // already shown view.
            slideInView(nextView, duration);
            viewWillShown = true;
        }
        return viewWillShown;
    }

    public static void slideInView(View view, long duration) {
        if (view != null && !view.isShown()) {
            view.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.SlideInUp).duration(duration).playOn(view);
        }
    }

}
