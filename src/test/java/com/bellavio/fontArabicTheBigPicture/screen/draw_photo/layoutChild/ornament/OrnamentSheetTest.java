/*
 * Exercises the ornament sheet. Choosing a border from its third tab adds an ImageSticker tinted
 * with the default palette colour, the colour panel re-tints it, and choosing the same border
 * again adds a separate copy. pick drives the bottom bar, the tab and the list, then checks that
 * the colour panel shows with the default colour selected. edge renders a drawable into a bitmap
 * to read its tint at column 0, mid-height.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament;

import static com.bellavio.fontArabicTheBigPicture.Screens.idle;
import static com.bellavio.fontArabicTheBigPicture.Screens.image;
import static com.bellavio.fontArabicTheBigPicture.Screens.openEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import palette.ColorPalette;
import sticker.ImageSticker;

@RunWith(RobolectricTestRunner.class)
public class OrnamentSheetTest {

    /** Colour of the drawable's left edge as drawn (the border's frame). */
    private static int edge(Drawable d) {
        // Drawn at intrinsic size into a fresh bitmap. The existing bounds are copied first and
        // restored afterwards, so the sticker's own drawing bounds stay unchanged.
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Rect bounds = d.copyBounds();
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        d.setBounds(bounds);
        return b.getPixel(0, b.getHeight() / 2);
    }

    /** Opens the ornament sheet and picks the ornament at position of the tab. */
    private static ImageSticker pick(ObveRenFragmentNew editor, int tab, int position) {
        editor.bottomNavigationView.setSelectedItemId(R.id.tab_ornament);
        idle();
        LayoutOrnamentBottom sheet = editor.ornamentLayout;
        assertEquals(3, sheet.tabs.getTabCount());
        sheet.tabs.getTabAt(tab).select();
        idle();
        FragmentItemOrnament ornaments = (FragmentItemOrnament) sheet.pagerAdapter.fragments.get(tab);
        // Clicking the item adds the ornament as the current sticker and brings up the colour
        // panel that the asserts below expect.
        ornaments.rcvOrnament.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        assertTrue(editor.selectColorLayout.isShown());
        assertEquals(ColorPalette.colorCodes[1], editor.selectColorLayout.adapter.selectedColor);
        return (ImageSticker) editor.stickerView.getCurrentSticker();
    }

    @Test
    public void pickingABorderAddsItTintedAndAColourReTintsIt() {
        ObveRenFragmentNew editor = openEditor(image(templates.ColorPalette.first[0]));
        // Tab 2, position 2 is the third border.
        ImageSticker sticker = pick(editor, 2, 2);
        // border_3's placeholder is 35 pixels wide (32 + its number)
        assertEquals(35, sticker.drawable.getIntrinsicWidth());
        // The sticker's tag holds the picked position, 2.
        assertEquals(2, sticker.tag);
        assertEquals(Color.parseColor(ColorPalette.colorCodes[1]), edge(sticker.drawable));

        // Row 3 of the colour list maps to colorCodes[3]; the sticker keeps the code string, and
        // its drawable is re-tinted.
        editor.selectColorLayout.rcvColor.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        assertEquals(ColorPalette.colorCodes[3], sticker.color);
        assertEquals(Color.parseColor(ColorPalette.colorCodes[3]), edge(sticker.drawable));

        // The same border again while the colour panel shows: the panel stays, the copy is white
        // and the first keeps its colour.
        ImageSticker copy = pick(editor, 2, 2);
        // The copy has colorCodes[1] while the first stays at colorCodes[3], so each sticker tints
        // its own drawable.
        assertEquals(Color.parseColor(ColorPalette.colorCodes[1]), edge(copy.drawable));
        assertEquals(Color.parseColor(ColorPalette.colorCodes[3]), edge(sticker.drawable));
    }
}
