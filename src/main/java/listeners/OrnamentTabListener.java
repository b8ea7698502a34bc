/*
 * Bridges one ornament tab's selection to the bottom sheet's listener, adding the tab index the
 * listener was built with.
 */
package listeners;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament.FragmentItemOrnament;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament.LayoutOrnamentBottom;

/**
 * Ornament picked in tab {@code tab} of the sheet: hands the drawable with the tab index as its
 * tag to the sheet's listener.
 */
public class OrnamentTabListener implements FragmentItemOrnament.OrnamentSelectListener {
    public final LayoutOrnamentBottom sheet;
    public final int tab;

    public OrnamentTabListener(LayoutOrnamentBottom sheet, int tab) {
        this.sheet = sheet;
        this.tab = tab;
    }

    @Override
    public void onOrnamentSelected(int resId) {
        // sheet.listener is read on each pick, so it must be set by then; tab is passed unchanged
        // as the second argument.
        sheet.listener.applyDrawable(resId, tab);
    }
}
