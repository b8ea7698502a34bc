/*
 * Checks that a DebouncedClickListener lets one click through, drops any further click until the
 * main looper runs its queued reset, and then accepts clicks again, leaving the shared static flag
 * set.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class DebouncedClickListenerTest {

    @Test
    public void secondClickIsDroppedUntilTheResetRuns() {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals.
        int[] clicks = {0};
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                clicks[0]++;
            }
        });
        // With the looper paused, the reset queued by the first click cannot run, so the second
        // click meets the blocked state.
        shadowOf(Looper.getMainLooper()).pause();
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        assertEquals(2, clicks[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The static flag outlives this test, so it must end as true after the last reset runs.
        assertTrue(DebouncedClickListener.clickable);
    }
}
