package com.bellavio.fontArabicTheBigPicture.screen.folder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentManager;

import com.bellavio.fontArabicTheBigPicture.MainActivity;
import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.adapter.MyPictureAdapter;
import com.bellavio.fontArabicTheBigPicture.screen.HomeScreenFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyPictureFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheAppsSavedPicturesNewestFirstAndBackReturnsHome() throws Exception {
        File older = folder.newFile("IMG_1.jpg");
        File newer = folder.newFile("IMG_2.jpg");
        older.setLastModified(1_000_000_000L);
        newer.setLastModified(2_000_000_000L);
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE));
        cursor.setResults(new Object[][]{{older.getPath(), 1L, 0L}, {newer.getPath(), 2L, 0L}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();

        activity.findViewById(R.id.lo_my_picture).performClick();
        idle();
        MyPictureFragment pictures = (MyPictureFragment) fragments.findFragmentById(R.id.container);
        assertTrue(cursor.selection.contains("/Pictures/" + activity.getString(R.string.app_name) + "/"));
        assertArrayEquals(new File[]{newer, older}, ((MyPictureAdapter) pictures.rcvPicture.getAdapter()).files);
        assertEquals(2, pictures.rcvPicture.getChildCount());

        pictures.getView().findViewById(R.id.im_back).performClick();
        idle();
        assertTrue(fragments.findFragmentById(R.id.container) instanceof HomeScreenFragment);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
