/*
 * Applies one styling change, chosen by an action code, to the sticker currently selected in a
 * StickerView. Each handled case edits the TextSticker and calls refresh so the sticker rebuilds
 * with the new setting. It then passes the sticker to updateSticker so the view shows the change.
 */
package app.ui;

import android.graphics.Color;
import android.text.Layout;

import com.bellavio.fontArabicTheBigPicture.widget.sticker_view.StickerView;

import sticker.Sticker;
import sticker.TextSticker;

public class StickerEditor {

    /**
     * Action 7 sets the text colour, 8 the outline, 9 the background and 10 the alignment (value
     * "0" normal, "1" centre, "2" opposite, the align tab's rows). Other actions, or a
     * current sticker that is null or not a TextSticker, do nothing.
     */
    public static void applyStickerProperty(StickerView stickerView, int action, String value) {
        // May be null when nothing is selected; instanceof is false for null, so no case acts.
        Sticker sticker = stickerView.getCurrentSticker();
        switch (action) {
            case 7:
                // text color
                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.textColor = value;
                    // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
                    // on a string it cannot parse.
                    textSticker.textPaint.setColor(Color.parseColor(value));
                    textSticker.refresh();
                    stickerView.updateSticker(sticker);
                }
                break;
            case 8:
                if (sticker instanceof TextSticker) {
                    // The outline uses fixed numbers, and only the colour value changes between
                    // calls.
                    sticker.applyOutline(1f, 1f, 1f, value, 0);
                    ((TextSticker) sticker).refresh();
                    stickerView.updateSticker(sticker);
                }
                break;
            case 9:
                if (sticker instanceof TextSticker) {
                    sticker.applyBackground(8, 0, 0, value, 0);
                    ((TextSticker) sticker).refresh();
                    stickerView.updateSticker(sticker);
                }
                break;
            case 10:
                if (sticker instanceof TextSticker) {
                    // parseInt throws NumberFormatException for non-numeric text, and any number
                    // other than 0 or 2, such as 1 or 5, gives centre.
                    int position = Integer.parseInt(value);
                    ((TextSticker) sticker).align = position == 0 ? Layout.Alignment.ALIGN_NORMAL
                            : position == 2 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
                    ((TextSticker) sticker).refresh();
                    stickerView.updateSticker(sticker);
                }
                break;
        }
    }
}
