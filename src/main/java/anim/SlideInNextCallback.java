/*
 * Chains two YoYo animations. When the outgoing panel's animation ends, call starts the incoming
 * panel's slide-in with the duration stored here.
 */
package anim;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

import app.ui.ViewUtils;

/**
 * End callback of the slide-out in ViewUtils.swapVisibleView: hides the panel that slid out and
 * slides the next one in.
 */
public final class SlideInNextCallback implements YoYo.AnimatorCallback {
    public final View current;
    public final View next;
    public final long duration;

    public SlideInNextCallback(View current, View next, long duration) {
        this.current = current;
        this.next = next;
        this.duration = duration;
    }

    @Override
    public void call(Animator animator) {
        // Set to GONE before the slide-in starts, so the two panels never take layout space at the
        // same time.
        current.setVisibility(View.GONE);
        ViewUtils.slideInView(next, duration);
    }
}
