/*
 * Runs the home screen's template path under Robolectric. A tap on lo_template puts
 * ImageTemplateFragment in R.id.container, whose list must show the titles of
 * R.array.title_template in order. Tapping the second header and then its second template must
 * leave only that template selected. It must also swap the container to ObveRenFragmentNew, with a
 * 720 by 1080 background and a TextSticker first on its sticker list. Every tap is followed by
 * idle() before anything is read back.
 */
package com.bellavio.fontArabicTheBigPicture.screen.template_screen;

import static com.bellavio.fontArabicTheBigPicture.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bellavio.fontArabicTheBigPicture.MainActivity;
import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.adapter.ImageTemplateHeaderItem;
import com.bellavio.fontArabicTheBigPicture.adapter.ImageTemplateItem;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.click.DebouncedClickListener;
import sticker.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class ImageTemplateFragmentTest {

    @Before
    public void reopenTheClickGate() {
        // The gate is static: an earlier test that ended before its posted reset ran leaves it shut.
        DebouncedClickListener.clickable = true;
    }

    @Test
    public void templateOfTheSecondHeaderIsSelectedAndOpensTheEditorOnIt() {
        // The permission is granted on the application before the activity is built, so any check
        // of it made while the activity starts, or on the template tap, already finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();

        controller.get().findViewById(R.id.lo_template).performClick();
        idle();
        ImageTemplateFragment templates = (ImageTemplateFragment) fragments.findFragmentById(R.id.container);
        List<String> shownTitles = new ArrayList<>();
        // Only rows attached to the RecyclerView are scanned, so every header must be laid out at
        // once. Rows whose root view is not the tv_title TextView are skipped.
        for (int i = 0; i < templates.rcvImage.getChildCount(); i++) {
            View row = templates.rcvImage.getChildAt(i);
            if (row.getId() == R.id.tv_title) shownTitles.add(((TextView) row).getText().toString());
        }
        assertArrayEquals(controller.get().getResources().getStringArray(R.array.title_template), shownTitles.toArray());

        ImageTemplateHeaderItem second = templates.headerItems.get(1);
        // The header is tapped first so that its children get rows. click() needs a laid-out view
        // holder at the child's flat position from getGlobalPositionOf.
        click(templates, templates.adapter.getGlobalPositionOf(second));
        ImageTemplateItem tapped = second.getChildren().get(1);
        click(templates, templates.adapter.getGlobalPositionOf(tapped));

        // Every template under every header is checked, so a selection left on any other item also
        // fails the test.
        for (ImageTemplateHeaderItem header : templates.headerItems) {
            for (ImageTemplateItem item : header.getChildren()) assertEquals(item == tapped, item.isSelected());
        }
        ObveRenFragmentNew editor = (ObveRenFragmentNew) fragments.findFragmentById(R.id.container);
        Bitmap background = editor.backgroundBitmap;
        assertEquals(720, background.getWidth());
        assertEquals(1080, background.getHeight());
        assertEquals(0xFF00ACC1, background.getPixel(30, 45));
        assertTrue(editor.stickerView.getListStick().get(0) instanceof TextSticker);
        controller.destroy();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that has no laid-out row, so
     * tapping a row that is not shown fails here with a NullPointerException.
     */
    private static void click(ImageTemplateFragment templates, int position) {
        templates.rcvImage.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
