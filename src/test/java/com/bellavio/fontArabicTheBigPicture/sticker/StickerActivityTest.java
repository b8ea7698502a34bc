/*
 * Checks the sticker picker against the test assets. StickerActivity lists three category folders,
 * draws the first in colorAccent and shows its images. A tap on the second category swaps the
 * images and moves the highlight. A tap on an image finishes the activity and appends a
 * DrawableSticker to the ObveRenFragmentNew that MainActivity opened first. FolderAssetList
 * replaces AssetManager's native listing for the whole class through @Config. row() lays the list
 * out before each lookup, and stickers() collects the adapter's paths as a set, so their order is
 * not tested.
 */
package com.bellavio.fontArabicTheBigPicture.sticker;

import static android.os.Looper.getMainLooper;
import static com.bellavio.fontArabicTheBigPicture.Screens.colour;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavio.fontArabicTheBigPicture.MainActivity;
import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sticker.DrawableSticker;
import sticker.Sticker;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StickerActivityTest.FolderAssetList.class)
public class StickerActivityTest {

    /**
     * Host fix: Robolectric 4.18's apk asset listing (CppApkAssets.ForEachFile) returns the files of
     * nested folders ("circles/red.png") where the platform returns the folder's own entries.
     */
    @Implements(AssetManager.class)
    public static class FolderAssetList extends ShadowArscAssetManager14 {
        @Implementation
        protected static String[] nativeList(long ptr, String path) throws java.io.IOException {
            // The LinkedHashSet keeps first-seen order and drops repeats: "circles/red.png" and
            // "circles/blue.png" become a single "circles", while a name without a slash passes
            // through unchanged.
            Set<String> names = new LinkedHashSet<>();
            for (String name : ShadowArscAssetManager14.nativeList(ptr, path)) names.add(name.split("/")[0]);
            return names.toArray(new String[0]);
        }
    }

    static View row(RecyclerView rv, int position) {
        // Measuring and laying out at a fixed 480 by 1200 makes the RecyclerView bind its rows
        // now. This is redone on every call so that the rows show data changed by a click.
        rv.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1200, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1200);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Set<String> stickers(StickerActivity activity) {
        Set<String> paths = new HashSet<>();
        for (int i = 0; i < activity.stickerAdapter.getItemCount(); i++) paths.add(activity.stickerAdapter.getItem(i));
        return paths;
    }

    @Test
    public void listsCategoriesAndTheirImagesAndATappedImageGoesToTheEditor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The editor is opened first with a colour template so the chosen sticker has somewhere to
        // go. Its sticker count is kept so the test can prove exactly one sticker is added.
        main.onTemplateSelected(colour("#336699"));
        shadowOf(getMainLooper()).idle();
        ObveRenFragmentNew editor = (ObveRenFragmentNew) main.getSupportFragmentManager().findFragmentById(R.id.container);
        int before = editor.stickerView.getListStick().size();

        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        // the asset folders are listed on a worker thread, which posts the lists back
        for (int i = 0; i < 300 && activity.stickerAdapter == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        RecyclerView categories = activity.rvCategorySticker;
        assertEquals(3, categories.getAdapter().getItemCount());
        TextView first = row(categories, 0).findViewById(R.id.tvNameCategory);
        TextView second = row(categories, 1).findViewById(R.id.tvNameCategory);
        assertEquals("circles", first.getText().toString());
        int accent = ContextCompat.getColor(activity, R.color.colorAccent);
        // The first category starts selected, so only its name is drawn in colorAccent.
        assertEquals(accent, first.getCurrentTextColor());
        assertNotEquals(accent, second.getCurrentTextColor());
        // icon.png stands for the folder and is no sticker
        assertEquals(new HashSet<>(Arrays.asList("sticker/circles/blue.png", "sticker/circles/green.png",
                "sticker/circles/red.png")), stickers(activity));

        row(categories, 1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(new HashSet<>(Arrays.asList("sticker/rings/purple.png", "sticker/rings/yellow.png")), stickers(activity));
        // The row is fetched again so that the check reads it as rebound after the click.
        assertEquals(accent, ((TextView) row(categories, 1).findViewById(R.id.tvNameCategory)).getCurrentTextColor());

        String tapped = activity.stickerAdapter.getItem(0);
        row(activity.rvSticker, 0).performClick();
        shadowOf(getMainLooper()).idle();
        // The tapped path is the failure message, so a failing run names the sticker that was
        // tapped.
        assertTrue(tapped, activity.isFinishing());
        List<Sticker> onEditor = editor.stickerView.getListStick();
        // Exactly one sticker is added, and it is the last one on the editor's list.
        assertEquals(before + 1, onEditor.size());
        assertTrue(onEditor.get(onEditor.size() - 1) instanceof DrawableSticker);
    }
}
