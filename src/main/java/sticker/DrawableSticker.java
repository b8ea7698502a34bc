/*
 * Sticker that draws one drawable at its intrinsic size, inset by offset on every side.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An image at its own size.
 */
public class DrawableSticker extends Sticker {
    /** Space in pixels between the image and the edge of the sticker's box. */
    public int offset;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        // offset counts on both sides, so a 100 px wide image with offset 10 gives 120.
        return drawable.getIntrinsicWidth() + 2 * offset;
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight() + 2 * offset;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the concatenated matrix from reaching whatever is drawn after this
        // sticker.
        canvas.save();
        canvas.concat(matrix);
        // Bounds are set again on every draw, so a changed offset or drawable shows up on the next
        // frame.
        drawable.setBounds(offset, offset, offset + drawable.getIntrinsicWidth(), offset + drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        canvas.restore();
    }
}
