/*
 * Checks that the saved-pictures screen lists only images under the app's own Pictures folder,
 * newest first, and that its back button returns home. saveToMediaStore inserts an empty JPEG row
 * through the content resolver, reads back its file path and sets the file's modified time, which
 * is what the order is checked against. The screen is reached from MainActivity's my-picture entry
 * with image read and storage read/write permissions granted.
 */
package com.bellavio.fontArabicTheBigPicture.screen.folder;

import static com.bellavio.fontArabicTheBigPicture.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentManager;

import com.bellavio.fontArabicTheBigPicture.MainActivity;
import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.adapter.MyPictureAdapter;
import com.bellavio.fontArabicTheBigPicture.screen.HomeScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyPictureFragmentTest {

    @Test
    public void listsTheAppsSavedPicturesNewestFirstAndBackReturnsHome() throws Exception {
        String appFolder = "Pictures/" + RuntimeEnvironment.getApplication().getString(R.string.app_name);
        // Times are in milliseconds. The file in Pictures/Other is the newest of all, so its
        // absence shows filtering by folder, not by age.
        File older = saveToMediaStore(appFolder, 1_000_000_000L);
        saveToMediaStore("Pictures/Other", 3_000_000_000L);
        File newer = saveToMediaStore(appFolder, 2_000_000_000L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();

        activity.findViewById(R.id.lo_my_picture).performClick();
        idle();
        MyPictureFragment pictures = (MyPictureFragment) fragments.findFragmentById(R.id.container);
        // Compared in order: the file at 2,000,000,000 comes before the one at 1,000,000,000.
        assertArrayEquals(new File[]{newer, older}, ((MyPictureAdapter) pictures.rcvPicture.getAdapter()).files);
        // Exactly two rows are laid out, one per matched file.
        assertEquals(2, pictures.rcvPicture.getChildCount());

        pictures.getView().findViewById(R.id.im_back).performClick();
        idle();
        assertTrue(fragments.findFragmentById(R.id.container) instanceof HomeScreenFragment);
    }

    private static File saveToMediaStore(String folder, long modified) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        // Raw column names matching MediaStore's display name, MIME type and relative path
        // columns.
        values.put("_display_name", "IMG_" + modified + ".jpg");
        values.put("mime_type", "image/jpeg");
        values.put("relative_path", folder);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Opening and closing an output stream creates the backing file with no content.
        resolver.openOutputStream(uri).close();
        // The _data column holds the file-system path of the inserted row.
        Cursor cursor = resolver.query(uri, new String[]{"_data"}, null, null, null);
        cursor.moveToFirst();
        File file = new File(cursor.getString(0));
        // Set only after the stream is closed, so the write cannot replace this timestamp.
        file.setLastModified(modified);
        return file;
    }
}
