package app.glide;

import android.graphics.drawable.Drawable;

/**
 * A basic {@link com.bumptech.glide.load.engine.Resource} class for wrapping {@link Drawable}s that don't have specific type
 * information.
 */
public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class<Drawable> getResourceClass() {
        // Reports the runtime class of the wrapped drawable.
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public int getSize() {
        int intrinsicWidth = this.drawable.getIntrinsicWidth();
        int intrinsicHeight = this.drawable.getIntrinsicHeight();
        // Estimates 4 bytes per intrinsic pixel, never below 1. For example, 20x10 gives 800, and
        // a negative product becomes 1.
        return Math.max(1, intrinsicWidth * intrinsicHeight * 4);
    }
}
