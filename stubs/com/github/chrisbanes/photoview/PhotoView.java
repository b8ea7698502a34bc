/* Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served under this package here):
 * the editor's background image view, a plain ImageView without PhotoView's zoom gestures. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
