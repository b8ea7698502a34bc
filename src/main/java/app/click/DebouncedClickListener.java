/*
 * Lets a click through, then ignores clicks on every debounced view until the reset task posted to
 * the clicked view runs.
 */
package app.click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static boolean clickable =true;
    @Override
    public final void onClick(View view) {
        if (!clickable) return;

        clickable =false;
        view.post(ReenableClickTask.RESET_CLICK);
        onDebouncedClick(view);
    }

    public abstract void onDebouncedClick(View v);
}
