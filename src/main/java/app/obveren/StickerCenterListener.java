/*
 * On selection, marks the sticker selected and copies its scale and the center of its bounding
 * rectangle into the fragment, e.g. bounds (10, 20, 110, 60) give a touch point of (60, 40).
 */
package app.obveren;

import android.graphics.RectF;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;
import com.bellavio.fontArabicTheBigPicture.widget.sticker_view.StickerView;

import sticker.Sticker;

public class StickerCenterListener implements StickerView.OnStickerSelectedListener {
    public final  ObveRenFragmentNew fragment;
    public StickerCenterListener(ObveRenFragmentNew fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onStickerSelected(Sticker sticker) {
        sticker.selected = true;
        fragment.scale = sticker.getScale();
        RectF rect = sticker.getBoundRect();
        this.fragment.touchPoint.x = rect.centerX();
        fragment.touchPoint.y = rect.centerY();

    }
}
