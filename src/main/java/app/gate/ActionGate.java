/*
 * A single process-wide counter that decides when the ad step runs. Callers ask shouldShow first,
 * then hand their continuation to show.
 */
package app.gate;

import android.app.Activity;

/**
 * The app's own ad gate. While enabled, every interval-th counted action may show an ad before
 * the action goes on; no ad service is linked into this app, so show always runs the callback.
 */
public class ActionGate {
    public static final ActionGate INSTANCE = new ActionGate();
    public boolean enabled = true;
    public int interval = 3;
    public int count;

    public static ActionGate getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Counts the action by step; true on every interval-th count.
     */
    public boolean shouldShow(int step) {
        count += step;
        // With interval 3 and step 1, the counts 1, 2 and 3 give false, false and true. A step of
        // 0 repeats the last answer.
        return count % interval == 0;
    }

    /**
     * Runs the callback once no ad can be shown, which is at once here.
     */
    public void show(Activity activity, Runnable callback) {
        callback.run();
    }
}
