/*
 * Walks each tab of the editor's text panel against the text sticker selected when a plain-colour
 * editor opens. Each pick must change the matching property: font from the fontar or fonts assets,
 * text colour, shadow colour, stroke shadow colour, background drawable, and alignment. pick
 * selects a tab, scrolls that tab's RecyclerView so the wanted row has a view holder, and clicks
 * it, idling after each step. The last part selects a DrawableSticker and shows that the same taps
 * then leave every sticker unchanged.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import static com.bellavio.fontArabicTheBigPicture.Screens.colour;
import static com.bellavio.fontArabicTheBigPicture.Screens.idle;
import static com.bellavio.fontArabicTheBigPicture.Screens.openEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import palette.ColorPalette;
import sticker.DrawableSticker;
import sticker.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class LayoutTextTest {

    /** Taps row `row` of the list on text panel tab `tab`. */
    private void pick(ObveRenFragmentNew editor, int tab, int row) {
        LayoutText panel = editor.textLayout;
        panel.tabLayout.getTabAt(tab).select();
        idle();
        // Each page fragment's root view is the list itself.
        RecyclerView list = (RecyclerView) panel.pagerAdapter.fragments.get(tab).getView();
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled into view first.
        list.scrollToPosition(row);
        idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    @Test
    public void textPanelTabsChangeTheSelectedTextSticker() throws Exception {
        ObveRenFragmentNew editor = openEditor(colour("#336699"));
        assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
        TextSticker text = (TextSticker) editor.stickerView.getCurrentSticker();

        pick(editor, 1, 0);
        // Tab 1 lists the fonts assets and tab 0 the fontar assets, in AssetManager.list order.
        // Row 0 is the first entry, stored as a path from the assets root.
        assertEquals("fonts/" + editor.getActivity().getAssets().list("fonts")[0], text.fontPath);
        Typeface latin = text.textPaint.getTypeface();
        assertNotNull(latin);
        // Fill and stroke share the same Typeface, so the outline follows the glyphs.
        assertSame(latin, text.strokePaint.getTypeface());

        pick(editor, 0, 0);
        assertEquals("fontar/" + editor.getActivity().getAssets().list("fontar")[0], text.fontPath);
        assertNotEquals(latin, text.textPaint.getTypeface());

        // In these picks the row index equals the palette index: row 3 of the colour tab is
        // colorCodes[3], and the colour adapter records it as selected.
        pick(editor, 2, 3);
        assertEquals(Color.parseColor(ColorPalette.colorCodes[3]), text.textPaint.getColor());
        assertEquals(ColorPalette.colorCodes[3], editor.textLayout.colorFragment.adapter.selectedColor);

        pick(editor, 4, 4);
        assertEquals(Color.parseColor(ColorPalette.colorCodes[4]), text.textPaint.getShadowLayerColor());

        // Tab 5 sets the shadow layer on the stroke paint rather than on the fill paint.
        pick(editor, 5, 5);
        assertEquals(Color.parseColor(ColorPalette.colorCodes[5]), text.strokePaint.getShadowLayerColor());

        Drawable before = text.drawable;
        pick(editor, 6, 6);
        assertEquals(ColorPalette.colorDrawables[6], text.drawableResId);
        // A new drawable object replaces the old one rather than the old one being altered.
        assertNotSame(before, text.drawable);

        // Alignment row 0 is ALIGN_NORMAL and row 2 is ALIGN_OPPOSITE; the text's drawing layout
        // is rebuilt with the new value.
        pick(editor, 3, 0);
        assertEquals(Layout.Alignment.ALIGN_NORMAL, text.align);
        assertEquals(Layout.Alignment.ALIGN_NORMAL, text.layout.getAlignment());
        assertEquals(0, editor.textLayout.alignFragment.adapter.selectedPosition);
        pick(editor, 3, 2);
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, text.align);

        // With an image sticker selected, the same taps leave every sticker as it was.
        DrawableSticker image = new DrawableSticker(new ColorDrawable(Color.RED));
        // addSticker makes the new sticker current, so it becomes the target of the taps below.
        editor.stickerView.addSticker(image);
        Drawable imageDrawable = image.drawable;
        pick(editor, 1, 1);
        pick(editor, 2, 1);
        pick(editor, 6, 1);
        pick(editor, 3, 1);
        // The text still holds the values from its last picks, and the image sticker's drawable
        // and resource id are unchanged.
        assertEquals("fontar/" + editor.getActivity().getAssets().list("fontar")[0], text.fontPath);
        assertEquals(Color.parseColor(ColorPalette.colorCodes[3]), text.textPaint.getColor());
        assertEquals(ColorPalette.colorDrawables[6], text.drawableResId);
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, text.align);
        assertSame(imageDrawable, image.drawable);
        assertEquals(0, image.drawableResId);
    }
}
