/*
 * Applies font and text-option changes from the LayoutText panel to the sticker currently selected
 * in the fragment's sticker view, then redraws the view. Font changes apply only to a TextSticker.
 * Option type 20 picks a palette drawable for a TextSticker, and every other option type is passed
 * to StickerEditor.applyStickerProperty.
 */
package app.obveren;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.LayoutText;

import palette.ColorPalette;
import sticker.Sticker;
import sticker.TextSticker;
import app.ui.StickerEditor;

public class LayoutTextListener implements LayoutText.OnItemTextChangeListener {
    public final  ObveRenFragmentNew fragment;
    public LayoutTextListener(ObveRenFragmentNew fragment) {
        this.fragment = fragment;
    }

    // LayoutText.OnItemTextChangeListener
    @Override
    public void onFontChanged(String fontPath) {
        Sticker currenSticker = this.fragment.stickerView.getCurrentSticker();
        if (!(currenSticker instanceof TextSticker)) {
            return;
        }
        if (!TextUtils.isEmpty(fontPath)) {
            TextSticker sticker = (TextSticker) currenSticker;
            sticker.fontPath = fontPath;
            // The same typeface goes on the text and stroke paints so the outline follows the
            // glyph shapes; an empty path resets both to Typeface.DEFAULT.
            Typeface tf = Typeface.createFromAsset(fragment.getResources().getAssets(), fontPath);
            sticker.textPaint.setTypeface(tf);
            sticker.strokePaint.setTypeface(tf);
        } else {
            TextSticker sticker = (TextSticker) currenSticker;
            sticker.textPaint.setTypeface(Typeface.DEFAULT);
            sticker.strokePaint.setTypeface(Typeface.DEFAULT);
        }
        ((TextSticker) currenSticker).updateLayout();
        this.fragment.stickerView.invalidate();
    }

    @Override
    public void onTextOption(int type, String value) {
        if (type == 20) {
            Sticker sticker = fragment.stickerView.getCurrentSticker();
            int colorIndex = ColorPalette.indexOf(value);
            // indexOf returns -1 for a value not in the palette; then the sticker is left
            // unchanged, but the view is still redrawn.
            if (sticker instanceof TextSticker && colorIndex != -1) {
                sticker.setDrawable(fragment.getResources().getDrawable(ColorPalette.colorDrawables[colorIndex]));
                sticker.drawableResId = ColorPalette.colorDrawables[colorIndex];
            }
            fragment.stickerView.invalidate();
            return;
        }
        StickerEditor.applyStickerProperty(fragment.stickerView, type, value);
    }
}
