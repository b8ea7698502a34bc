/*
 * Tab selection listener that switches between the overlay screen's three effect lists by
 * visibility.
 */
package overlaylisteners;

import android.view.View;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay.LayoutOverlay;
import com.google.android.material.tabs.TabLayout;

/**
 * Shows the effect list of the selected overlay tab and hides the other two.
 */
public class OverlayTabListener implements TabLayout.OnTabSelectedListener {
    public final LayoutOverlay layout;

    public OverlayTabListener(LayoutOverlay layout) {
        this.layout = layout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions 0, 1 and 2 match rcvItemOverlay1, 2 and 3; any other position hides all three
        // lists.
        int position = tab.getPosition();
        layout.rcvItemOverlay1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        layout.rcvItemOverlay2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        layout.rcvItemOverlay3.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing to undo here: the next onTabSelected sets all three visibilities itself.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
