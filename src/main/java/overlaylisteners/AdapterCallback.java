/*
 * Ties one overlay tab's effect list to its LayoutOverlay and notes which tab the chosen effect
 * came from.
 */
package overlaylisteners;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay.ItemOverlayAdapter;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay.LayoutOverlay;

/**
 * Effect picked in the list of overlay tab {@code tab}: records the tab and applies the effect.
 */
public class AdapterCallback implements ItemOverlayAdapter.EffectSelectedListener {
    public final LayoutOverlay layout;
    public final int tab;

    public AdapterCallback(LayoutOverlay layout, int tab) {
        this.layout = layout;
        this.tab = tab;
    }

    @Override
    public void onEffectSelected(String effectPath) {
        // Set before selectEffect runs, so the layout already reports this tab while the effect is
        // applied.
        layout.selectedTab = tab;
        LayoutOverlay.selectEffect(layout, effectPath);
    }
}
