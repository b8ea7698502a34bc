/*
 * A YoYo end callback shared by several animations, which are told apart by kind.
 */
package anim;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

/**
 * End callback of a YoYo animation on view. Kind 1 (ViewUtils.slideOutDown) hides the view once it
 * has slid out.
 */
public final class ViewCallback implements YoYo.AnimatorCallback {
    public final View view;
    public final int kind;

    public ViewCallback(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void call(Animator animator) {
        // Any kind other than 1 does nothing when the animation ends.
        switch (kind) {
            case 1:
                // GONE rather than INVISIBLE, so the view gives up its layout space once it has
                // slid out.
                view.setVisibility(View.GONE);
                break;
        }
    }
}
