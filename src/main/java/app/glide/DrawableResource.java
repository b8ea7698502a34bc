/*
 * Holds a non-null Drawable for Glide, hands out copies of it, and warms up its bitmap before
 * drawing.
 */
package app.glide;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A base class for {@link Resource}s of type {@link Drawable}.
 *
 */
public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // With a constant state, each call returns a fresh Drawable sharing that state, so callers
        // can change bounds or alpha without affecting each other; otherwise the held instance
        // itself is returned.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        // prepareToDraw on the bitmap, or on a GIF's first frame, lets the pixels be readied ahead
        // of the first draw; other drawable types are left alone.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmapDrawable.getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            GifDrawable frameDrawable = (GifDrawable) drawable;
            frameDrawable.getFirstFrame().prepareToDraw();
        }
    }
}
