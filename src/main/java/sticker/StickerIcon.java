/*
 * Plain holder pairing an icon drawable and its corner with the handler for touches on it.
 */
package sticker;

import android.graphics.drawable.Drawable;

/**
 * An icon drawn on a corner of the selected sticker; gravity is the corner: 0 left-top, 1
 * right-top, 2 left-bottom, 3 right-bottom. A touch on it goes to iconEvent.
 */
public class StickerIcon {
    public final Drawable drawable;
    public final int gravity;
    /**
     * The constructor does not set it, so it is null until assigned.
     */
    public StickerIconEvent iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }
}
