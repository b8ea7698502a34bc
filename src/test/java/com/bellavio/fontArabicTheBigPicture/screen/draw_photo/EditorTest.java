/*
 * Drives the photo editor under Robolectric through its public fields. The tests open it on a
 * template image, add a text sticker and move it with synthetic touch events, render the result,
 * and switch bottom-bar tabs. Each test opens a fresh editor with openEditor, and every click is
 * followed by idle so posted work runs before the assertions. touch packs finger coordinates into
 * one MotionEvent, and rotation reads the sticker's angle back from its matrix. The tab test
 * changes the default Locale, which is JVM-wide, so it restores the saved one in a finally block.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo;

import static com.bellavio.fontArabicTheBigPicture.Screens.idle;
import static com.bellavio.fontArabicTheBigPicture.Screens.image;
import static com.bellavio.fontArabicTheBigPicture.Screens.openEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.HomeScreenFragment;
import com.bellavio.fontArabicTheBigPicture.screen.moreQuote.ArabicQuote;
import com.bellavio.fontArabicTheBigPicture.screen.moreQuote.MoreQuoteActivity;
import com.bellavio.fontArabicTheBigPicture.sticker.StickerActivity;
import com.bellavio.fontArabicTheBigPicture.widget.sticker_view.StickerView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import palette.ColorPalette;
import sticker.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /** One touch event; xy holds x, y per finger. */
    private static boolean touch(StickerView view, int action, float... xy) {
        // Coordinates come in x,y pairs, so integer division drops an odd trailing value. Each
        // pair becomes one pointer whose id equals its index, which is what the pointer-index bits
        // in ACTION_POINTER_DOWN and ACTION_POINTER_UP refer to.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Down time and event time are both 0; meta state, button state, device, edge flags,
        // source and flags are 0, and precision is 1. The returned boolean is the view's handled
        // flag, which the straighten step asserts on.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static float rotation(TextSticker sticker) {
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        // For a uniform scale s and angle θ, MSCALE_X is s·cosθ and MSKEW_Y is s·sinθ, so atan2
        // cancels s. For example, a quarter turn at scale 1.5 gives atan2(1.5, 0) = 90 degrees.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    @Test
    public void addTextMoveStraightenRenderAndBackgroundTap() {
        // templates.ColorPalette is a different class from the imported palette.ColorPalette; this
        // template's background is the red checked after rendering.
        ObveRenFragmentNew editor = openEditor(image(templates.ColorPalette.first[0]));
        StickerView view = editor.stickerView;
        // Opening on a template adds the first text and opens the text panel; "Add text" adds another.
        assertEquals(1, view.getListStick().size());
        assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
        editor.tvAddText.performClick();
        idle();
        assertEquals(2, view.getListStick().size());
        TextSticker text = (TextSticker) view.getListStick().get(1);
        assertSame(text, view.getCurrentSticker());
        // A new text gets the placeholder string, the second palette colour and the first palette
        // background drawable.
        assertEquals(editor.getString(R.string.double_click_edit), text.text);
        assertEquals(Color.parseColor(ColorPalette.colorCodes[1]), text.textPaint.getColor());
        assertEquals(ColorPalette.colorDrawables[0], text.drawableResId);
        RectF start = text.getBoundRect();
        // The one-pixel tolerance covers the half pixel left when the view width is odd.
        assertEquals(view.getWidth() / 2f, start.centerX(), 1);

        // One finger drags the selected text.
        float x = start.centerX();
        float y = start.centerY();
        // The down lands on the text's centre, inside its bounds, so the move drags this sticker.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(view, MotionEvent.ACTION_UP, x + 30, y + 20);
        RectF moved = text.getBoundRect();
        assertEquals(x + 30, moved.centerX(), 0.5f);
        assertEquals(y + 20, moved.centerY(), 0.5f);

        // Two fingers turn it by 90 degrees and make it half as big again.
        x += 30;
        y += 20;
        // The fingers start 20 apart and end 30 apart, so the scale grows by 30/20 = 1.5. The
        // vector from the first to the second finger turns from (20,0) to (0,30), which is the 90
        // degrees asserted below.
        float scale = text.getScale() * 1.5f;
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // Pointer index 1 is shifted into the action so the view sees a second finger going down
        // rather than a fresh gesture.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 20, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y, x, y + 30);
        // The second finger lifts first and the first finger lifts last, which closes the
        // two-finger gesture in order.
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x, y + 30);
        touch(view, MotionEvent.ACTION_UP, x, y);
        assertEquals(90, rotation(text), 0.1f);
        assertEquals(scale, text.getScale(), 0.01f);
        RectF turned = text.getBoundRect();

        // The centre icon (left-bottom corner) straightens it, keeping its size and centre.
        float[] corners = text.getCorners();
        // assertTrue checks that the view consumed the down on the icon, not only that the
        // rotation later changed.
        assertTrue(touch(view, MotionEvent.ACTION_DOWN, corners[4], corners[5]));
        touch(view, MotionEvent.ACTION_UP, corners[4], corners[5]);
        assertEquals(0, rotation(text), 0.1f);
        assertEquals(scale, text.getScale(), 0.01f);
        RectF straight = text.getBoundRect();
        assertEquals(turned.centerX(), straight.centerX(), 0.5f);
        assertEquals(turned.centerY(), straight.centerY(), 0.5f);
        // The straightened width is the unscaled width times the accumulated 1.5× scale, which
        // shows that the reset removed only the rotation.
        assertEquals(text.getWidth() * scale, straight.width(), 0.5f);

        // The rendered picture shows the white text over the red template.
        Bitmap picture = view.createBitmap();
        // Counts white pixels inside the straight bounds, clamped to the bitmap. Requiring more
        // than 20 shows that glyphs were drawn without depending on the font's exact shape.
        int white = 0;
        for (int px = (int) straight.left; px < straight.right; px++) {
            for (int py = (int) straight.top; py < straight.bottom; py++) {
                if (px >= 0 && py >= 0 && px < picture.getWidth() && py < picture.getHeight()
                        && picture.getPixel(px, py) == Color.WHITE) {
                    white++;
                }
            }
        }
        assertTrue(white > 20);
        // Pixel (2,2) lies far from the centred text, so it shows only the template background.
        assertEquals(0xFFE53935, picture.getPixel(2, 2));

        // Tapping the background hides the text panel and drops the selection.
        editor.ivBackground.performClick();
        idle();
        assertEquals(View.GONE, editor.textLayout.getVisibility());
        assertNull(view.getCurrentSticker());
    }

    @Test
    public void backReturnsToThePreviousScreen() {
        ObveRenFragmentNew editor = openEditor(image(templates.ColorPalette.first[0]));
        // Taken before the click, while the editor is still attached to its manager.
        FragmentManager screens = editor.getParentFragmentManager();
        editor.getView().findViewById(R.id.im_back).performClick();
        idle();
        assertTrue(screens.findFragmentById(R.id.container) instanceof HomeScreenFragment);
    }

    @Test
    public void eachTabShowsItsPanelOrScreenAndASecondTapHidesThePanel() {
        ObveRenFragmentNew editor = openEditor(image(templates.ColorPalette.first[0]));
        View bar = editor.bottomNavigationView;
        // Selecting overlay also hides the text panel that opening the template showed.
        bar.findViewById(R.id.tab_overlay).performClick();
        idle();
        assertEquals(View.VISIBLE, editor.overlayLayout.getVisibility());
        assertEquals(View.GONE, editor.textLayout.getVisibility());
        // A second tap on the same tab hides its panel; the text tab below behaves the same way.
        bar.findViewById(R.id.tab_overlay).performClick();
        idle();
        assertEquals(View.GONE, editor.overlayLayout.getVisibility());
        bar.findViewById(R.id.tab_text).performClick();
        idle();
        assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
        bar.findViewById(R.id.tab_text).performClick();
        idle();
        assertEquals(View.GONE, editor.textLayout.getVisibility());

        // The shadow queues started activities; each getNext call takes one, so each assertion
        // checks the intent started by the click just before it.
        ShadowActivity main = shadowOf(editor.getActivity());
        bar.findViewById(R.id.tab_sticker).performClick();
        // The sticker tab starts its screen with a plain start, while the quote tab below uses a
        // start for result.
        assertEquals(StickerActivity.class.getName(), main.getNextStartedActivity().getComponent().getClassName());
        Locale device = Locale.getDefault();
        try {
            bar.findViewById(R.id.tab_quote).performClick();
            assertEquals(MoreQuoteActivity.class.getName(), main.getNextStartedActivityForResult().intent.getComponent().getClassName());
            // With an Arabic default locale, the same quote tab opens ArabicQuote instead of
            // MoreQuoteActivity.
            Locale.setDefault(Locale.forLanguageTag("ar"));
            bar.findViewById(R.id.tab_quote).performClick();
            assertEquals(ArabicQuote.class.getName(), main.getNextStartedActivityForResult().intent.getComponent().getClassName());
        } finally {
            Locale.setDefault(device);
        }
    }
}
