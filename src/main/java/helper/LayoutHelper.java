/*
 * Singleton helper that pushes a view's content below the status bar by changing its top padding.
 */
package helper;

import android.app.Activity;
import android.view.View;

import app.ui.ViewUtils;

/**
 * Keeps a screen's content below the status bar.
 */
public final class LayoutHelper {
    public static final LayoutHelper INSTANCE = new LayoutHelper();

    public static LayoutHelper getInstance() {
        return INSTANCE;
    }

    public void setup(Activity activity, View view) {
        // The top padding is replaced, not increased, so repeated calls give the same padding
        // while the status bar height stays the same.
        view.setPadding(view.getPaddingLeft(), ViewUtils.getStatusBarHeight(activity), view.getPaddingRight(), view.getPaddingBottom());
    }
}
