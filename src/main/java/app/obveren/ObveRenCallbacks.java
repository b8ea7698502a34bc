package app.obveren;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.dialog.DialogSaveImage;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament.LayoutOrnamentBottom;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay.LayoutOverlay;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.selectColor.LayoutSelectColor;
import com.bellavio.fontArabicTheBigPicture.screen.moreQuote.ArabicQuote;
import com.bellavio.fontArabicTheBigPicture.screen.moreQuote.MoreQuoteActivity;
import com.bellavio.fontArabicTheBigPicture.sticker.StickerActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.listener.ItemSelectListener;
import palette.ColorPalette;
import sticker.ImageSticker;
import sticker.Sticker;
import app.ui.ViewUtils;

import java.util.Locale;

/**
 * One callback object serves several fragment listeners. Every kind stores the same fragment: the
 * kind tells which listener the object was made for (see ObveRenFragmentNew.initView and
 * onViewClicked).
 */
public final class ObveRenCallbacks implements ItemSelectListener, DialogSaveImage.ObveRenHolder, BottomNavigationView.OnNavigationItemSelectedListener, LayoutOverlay.ItemEffectListener, LayoutOrnamentBottom.OnOrnamentSelectListener , LayoutSelectColor.ItemColorListener {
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
    public void applyDrawable(int resId, int tag) {
        ObveRenFragmentNew fragment = this.fragment;
        int idBackground = ObveRenFragmentNew.STATE_NONE;
        Drawable drawable = fragment.getResources().getDrawable(resId);
        ImageSticker sticker = new ImageSticker(drawable);
        // Any tag other than 10 tints the sticker with palette color 1. It also shows the color
        // picker in place of the visible child view, unless it already shows, and preselects that
        // color there.
        if (tag != 10) {
            String colorChoosed = ColorPalette.colorCodes[1];
            sticker.color = colorChoosed;
            sticker.drawable.setColorFilter(Color.parseColor(colorChoosed), PorterDuff.Mode.SRC_ATOP);
            if (!fragment.selectColorLayout.isShown()) {
                ViewUtils.swapVisibleView(fragment.childViews, fragment.selectColorLayout);
            }
            fragment.selectColorLayout.setCurrentColor(sticker.color);
        }
        // The tag is stored on every sticker, whether or not it was tinted.
        sticker.tag = tag;
        fragment.stickerView.addSticker(sticker);
        // The ornament picker is dismissed only after the sticker has been added.
        fragment.ornamentLayout.dismiss();
    }

    // BottomNavigationView.OnNavigationItemSelectedListener (kind 2)
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ObveRenFragmentNew fragment = this.fragment;
        switch (item.getItemId()) {
            case R.id.tab_text:
                // A second tap on the shown panel hides it, and the tab then shows as unselected.
                item.setCheckable(ViewUtils.swapVisibleView(fragment.childViews, fragment.textLayout));
                fragment.selectedMenuItem = item;
                return true;
            case R.id.tab_overlay:
                item.setCheckable(ViewUtils.swapVisibleView(fragment.childViews, fragment.overlayLayout));
                fragment.selectedMenuItem = item;
                return true;
            case R.id.tab_ornament:
                fragment.ornamentLayout.show(fragment.getChildFragmentManager(), LayoutOrnamentBottom.class.getName());
                break;
            case R.id.tab_sticker:
                fragment.startActivity(new Intent(fragment.getActivity(), StickerActivity.class));
                break;
            case R.id.tab_quote:
                Class<?> quoteScreen = "ar".equals(Locale.getDefault().getLanguage()) ? ArabicQuote.class : MoreQuoteActivity.class;
                fragment.startActivityForResult(new Intent(fragment.getActivity(), quoteScreen), 123);
                break;
        }
        // The ornament sheet and the sticker and quote screens leave the bar's selection as it was.
        return false;
    }

    // LayoutSelectColor.ItemColorListener (kind 5)
    @Override
    public void onColorSelected(String color) {
        Sticker sticker = fragment.stickerView.getCurrentSticker();
        if (sticker instanceof ImageSticker) {
            ImageSticker imageSticker = (ImageSticker) sticker;
            imageSticker.color = color;
            imageSticker.drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
            fragment.stickerView.invalidate();
        }
    }
}
