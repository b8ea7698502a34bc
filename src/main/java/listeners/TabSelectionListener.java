/*
 * One object serves as the font, colour and align listener for a text panel tab. It sends each
 * choice to the panel's itemTextChangeListener with a code derived from its tab.
 */
package listeners;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.FragmentItemAlign;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.FragmentItemArabicFont;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.FragmentItemColor;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.FragmentItemFont;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.LayoutText;

/**
 * Listener of one text panel tab: hands the choice to the panel's OnItemTextChangeListener. Tabs
 * 2, 4, 5 and 6 (text colour, shadow, neon, background) send options 7, 8, 9 and 20; the align
 * tab sends option 10 with the row position.
 */
public class TabSelectionListener implements FragmentItemArabicFont.ArabicFontListener,
        FragmentItemFont.FontListener, FragmentItemColor.ColorListener, FragmentItemAlign.AlignListener {
    public final LayoutText layoutText;
    public final int tab;

    public TabSelectionListener(LayoutText layoutText, int tab) {
        this.layoutText = layoutText;
        this.tab = tab;
    }

    public void onFontSelected(String fontPath) {
        // Both font listeners share this path; the tab number plays no part.
        layoutText.itemTextChangeListener.onFontChanged(fontPath);
    }

    @Override
    public void onColorSelected(String color) {
        // Any tab other than 2, 4 or 5 gives 20, not only tab 6: tab 2 yields 7, tab 4 yields 8,
        // and tab 3 would also yield 20.
        int type = tab == 2 ? 7 : tab == 4 ? 8 : tab == 5 ? 9 : 20;
        layoutText.itemTextChangeListener.onTextOption(type, color);
    }

    @Override
    public void onAlignSelected(int position) {
        // The row position travels as decimal text, so row 2 arrives as "2" and the receiver must
        // parse it.
        layoutText.itemTextChangeListener.onTextOption(10, String.valueOf(position));
    }
}
