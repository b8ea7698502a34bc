package app.obveren;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.bellavio.fontArabicTheBigPicture.dialog.DialogSaveImage;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament.LayoutOrnamentBottom;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay.LayoutOverlay;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.selectColor.LayoutSelectColor;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.listener.ItemSelectListener;
import palette.ColorPalette;
import sticker.ImageSticker;
import app.ui.ViewUtils;

/**
 * One callback object serves several fragment listeners. Every kind stores the same fragment, and
 * only the ornament callback is defined here.
 */
public final class ObveRenCallbacks implements ItemSelectListener, DialogSaveImage.ObveRenHolder, BottomNavigationView.b_2, LayoutOverlay.ItemEffectListener, LayoutOrnamentBottom.OnOrnamentSelectListener , LayoutSelectColor.ItemColorListener {
    public final  ObveRenFragmentNew fragment;
    public final int kind;
    public ObveRenCallbacks(ObveRenFragmentNew fragment, int kind) {
        this.kind=kind;
        switch (kind) {
            default:
                this.fragment = fragment;
                break;
        }
    }


    // LayoutOrnamentBottom.OnOrnamentSelectListener
    @Override
    public void applyDrawable(int top, int tag) {
        ObveRenFragmentNew fragment = this.fragment;
        int idBackground = ObveRenFragmentNew.STATE_NONE;
        Drawable drawable = fragment.getResources().getDrawable(top);
        ImageSticker sticker = new ImageSticker(drawable);
        // Any tag other than 10 tints the sticker with palette color 1. It also swaps the visible
        // child view to the color picker and preselects that color there.
        if (tag != 10) {
            String colorChoosed = ColorPalette.colorCodes[1];
            sticker.color = colorChoosed;
            sticker.drawable.setColorFilter(Color.parseColor(colorChoosed), PorterDuff.Mode.SRC_ATOP);
            ViewUtils.swapVisibleView(fragment.childViews, fragment.selectColorLayout);
            fragment.selectColorLayout.setCurrentColor(sticker.color);
        }
        // The tag is stored on every sticker, whether or not it was tinted.
        sticker.tag = tag;
        fragment.stickerView.addSticker(sticker);
        // The ornament picker is dismissed only after the sticker has been added.
        fragment.ornamentLayout.dismiss();
    }
}
