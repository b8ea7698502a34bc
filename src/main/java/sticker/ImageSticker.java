package sticker;

import android.graphics.drawable.Drawable;

/**
 * An ornament image: color is its tint (a palette code), tag the ornament tab it came from.
 */
public class ImageSticker extends DrawableSticker {
    public String color;
    public int tag;

    public ImageSticker(Drawable drawable) {
        super(drawable);
    }
}
