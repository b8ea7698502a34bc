/*
 * Covers ViewUtils with Robolectric. The first test checks size fitting, bitmap scaling, asset
 * reading and the status bar height on a started activity. The second drives swapVisibleView over
 * two sibling panels. Hiding a panel is delayed, so the looper is advanced a second before each
 * hidden state is checked.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    @Test
    public void fitsScalesAndReads() {
        // The longer side becomes 1000, and the other scales to 1080 × 1000 / 1920 = 562.5, which
        // truncates to 562.
        assertArrayEquals(new int[]{1000, 562}, ViewUtils.getFitSize(1000, 1920, 1080));
        // A portrait source gives the mirrored result.
        assertArrayEquals(new int[]{562, 1000}, ViewUtils.getFitSize(1000, 1080, 1920));

        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The 2:1 source is squeezed to exactly 100 × 100, so the target size need not keep the
        // aspect ratio.
        Bitmap scaled = ViewUtils.scaleBitmap(source, 100, 100, false);
        assertEquals(100, scaled.getWidth());
        assertEquals(100, scaled.getHeight());
        // Scaling recycles the source, so it cannot be drawn afterwards.
        assertTrue(source.isRecycled());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The text of the bundled quotes asset begins as a JSON array.
        assertTrue(ViewUtils.readAssetText(activity, "quotes", "csvjson_en.json").startsWith("["));
        // A missing asset yields null rather than throwing.
        assertNull(ViewUtils.readAssetText(activity, "", "missing.txt"));
        assertTrue(ViewUtils.getStatusBarHeight(activity) > 0);
    }

    @Test
    public void swapShowsOnePanelAndHidesItOnTheSecondTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View first = new View(activity);
        View second = new View(activity);
        first.setVisibility(View.GONE);
        second.setVisibility(View.GONE);
        root.addView(first);
        root.addView(second);
        activity.setContentView(root);

        // True means the requested panel is now the shown one.
        assertTrue(ViewUtils.swapVisibleView(Arrays.asList(first, second), first));
        assertEquals(View.VISIBLE, first.getVisibility());
        assertTrue(ViewUtils.swapVisibleView(Arrays.asList(first, second), second));
        // The old panel hides only after a delay, hence the one-second advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        // Tapping the panel already shown returns false and hides it, again after the delay.
        assertFalse(ViewUtils.swapVisibleView(Arrays.asList(first, second), second));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, second.getVisibility());
    }
}
