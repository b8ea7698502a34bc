/*
 * DrawableSticker for ornaments that also records a palette tint code and a tab tag; the fields
 * start as null and 0 until they are set.
 */
package sticker;

import android.graphics.drawable.Drawable;

/**
 * An ornament image: color is its tint (a palette code), tag the ornament tab it came from.
 */
public class ImageSticker extends DrawableSticker {
    public String color;
    public int tag;

    /** The drawable gets a state of its own, so its tint leaves other copies of the ornament as they are. */
    public ImageSticker(Drawable drawable) {
        super(drawable.mutate());
    }
}
