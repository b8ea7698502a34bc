/*
 * Base for items placed on a StickerView: each subclass supplies a size and a draw method, and all
 * geometry here comes from the shared matrix. getBoundRect, getCorners and contains map between
 * the sticker's own box and view coordinates, so they stay correct after any move, scale or
 * rotation. The two apply methods do nothing here and are overridden by TextSticker.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One item on the StickerView. Its box (0, 0, getWidth(), getHeight()) is placed on the view by
 * matrix: a move, a scale and a rotation.
 */
public abstract class Sticker {
    /** Set when the user touches the sticker. */
    public boolean selected;
    /** The resource id of the text background, so that it can be loaded again. */
    public int drawableResId;
    public Drawable drawable;
    /**
     * The field cannot be reassigned, so placement changes are made by editing this matrix in
     * place.
     */
    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // The result is the length of the mapped x unit vector: a scale of 2 rotated 90 degrees
        // has MSCALE_X 0 and MSKEW_Y 2, which gives 2, so rotation does not change the result.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** The view area the sticker covers (for a rotated sticker, the box around it). */
    public RectF getBoundRect() {
        // mapRect returns the axis-aligned box around the mapped corners, so a rotated sticker's
        // rect is larger than the sticker.
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** The box corners on the view, as x, y pairs: left-top, right-top, left-bottom, right-bottom. */
    public float[] getCorners() {
        float[] corners = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    /**
     * The touch point is mapped back into the sticker's own box, which tests the real rotated
     * shape rather than getBoundRect; points on the edges count as inside.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /** A drop shadow (text stickers only); a transparent colour shows none. */
    public void applyOutline(float radius, float dx, float dy, String color, int strokeWidth) {
    }

    /** A glow behind the content (text stickers only: neon); a transparent colour shows none. */
    public void applyBackground(float radius, float dx, float dy, String color, int strokeWidth) {
    }
}
