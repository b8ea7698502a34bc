/*
 * Tests the overlay panel: its three filter tabs, the Darken curve on the first tab, and turning
 * that effect on and off over the editor's background. backgroundBitmap is the unfiltered source,
 * while shown reads the bitmap the background ImageView displays, so comparing their centre pixels
 * shows what the filter did. row fetches a bound ViewHolder, which exists only after idle has let
 * the list lay out.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay;

import static com.bellavio.fontArabicTheBigPicture.Screens.idle;
import static com.bellavio.fontArabicTheBigPicture.Screens.image;
import static com.bellavio.fontArabicTheBigPicture.Screens.openEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayPanelTest {

    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Expects the background view to hold a BitmapDrawable; any other drawable fails the cast.
     */
    private static Bitmap shown(ObveRenFragmentNew editor) {
        return ((BitmapDrawable) editor.ivBackground.getDrawable()).getBitmap();
    }

    private static ItemOverlayAdapter.ViewHolder row(View list, int position) {
        return (ItemOverlayAdapter.ViewHolder) ((androidx.recyclerview.widget.RecyclerView) list)
                .findViewHolderForAdapterPosition(position);
    }

    @Test
    public void pickingACurveDarkensTheBackgroundAndPickingItAgainRestoresIt() {
        ObveRenFragmentNew editor = openEditor(image(templates.ColorPalette.first[0]));
        editor.bottomNavigationView.setSelectedItemId(R.id.tab_overlay);
        idle();

        LayoutOverlay overlay = editor.overlayLayout;
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(3, overlay.tabLayout.getTabCount());
        // The third tab's label is checked, and the second tab's first row is checked below, to
        // confirm each tab has its own list.
        assertEquals("Filter 3", overlay.tabLayout.getTabAt(2).getText().toString());
        overlay.tabLayout.getTabAt(1).select();
        idle();
        assertEquals(View.VISIBLE, overlay.rcvItemOverlay2.getVisibility());
        assertEquals("Warm", row(overlay.rcvItemOverlay2, 0).tvEffectName.getText().toString());
        overlay.tabLayout.getTabAt(0).select();
        idle();
        ItemOverlayAdapter.ViewHolder darken = row(overlay.rcvItemOverlay1, 0);
        assertEquals("Darken", darken.tvEffectName.getText().toString());
        assertNotNull(darken.imEffect.getDrawable());

        // Captured before the click, from the unfiltered bitmap the editor keeps.
        int original = centre(editor.backgroundBitmap);
        darken.itemView.performClick();
        idle();
        // Darken.acv: composite curve (0,0)-(255,128), a straight line
        int dark = centre(shown(editor));
        // With that line, each channel c maps to round(c·128/255); for example, 229 becomes
        // round(114.95) = 115.
        assertEquals(Math.round(Color.red(original) * 128 / 255f), Color.red(dark));
        assertEquals(Math.round(Color.green(original) * 128 / 255f), Color.green(dark));
        assertEquals(Math.round(Color.blue(original) * 128 / 255f), Color.blue(dark));
        // llMask marks the effect that is currently applied.
        assertEquals(View.VISIBLE, row(overlay.rcvItemOverlay1, 0).llMask.getVisibility());

        // Tapping the active effect again removes it, which restores the exact original pixel and
        // hides the mask.
        row(overlay.rcvItemOverlay1, 0).itemView.performClick();
        idle();
        assertEquals(original, centre(shown(editor)));
        assertEquals(View.GONE, row(overlay.rcvItemOverlay1, 0).llMask.getVisibility());
    }
}
