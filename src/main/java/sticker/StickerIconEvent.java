/*
 * Three-step touch callback for sticker icons; each step receives the StickerView and the current
 * MotionEvent.
 */
package sticker;

import android.view.MotionEvent;

import com.bellavio.fontArabicTheBigPicture.widget.sticker_view.StickerView;

/**
 * A touch on a StickerIcon, from its first finger down to its release.
 */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
