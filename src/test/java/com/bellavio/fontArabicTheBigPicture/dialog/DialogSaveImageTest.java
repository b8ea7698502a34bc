/*
 * Opens the editor on a colour template, which starts with a text sticker, and saves through
 * DialogSaveImage. With the AsyncTask executor made synchronous, one click on OK writes the
 * render. The JPEG goes into MediaStore under Pictures/<app name>, fitted so that its longer side
 * is the chosen size, and a PreviewFragment then shows it. Other checks: back returns to the same
 * editor, and a background with no size is refused with a toast.
 */
package com.bellavio.fontArabicTheBigPicture.dialog;

import static com.bellavio.fontArabicTheBigPicture.Screens.colour;
import static com.bellavio.fontArabicTheBigPicture.Screens.idle;
import static com.bellavio.fontArabicTheBigPicture.Screens.openEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bellavio.fontArabicTheBigPicture.MainActivity;
import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;
import com.bellavio.fontArabicTheBigPicture.screen.previewScreen.PreviewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.ui.ViewUtils;

@RunWith(RobolectricTestRunner.class)
public class DialogSaveImageTest {
    private MainActivity activity;
    private ObveRenFragmentNew editor;

    @Before
    public void openEditorOnTemplateWithText() {
        editor = openEditor(colour("#3366CC"));
        activity = (MainActivity) editor.getActivity();
    }

    @Test
    public void savesTheFittedRenderAsJpegInTheAppFolderAndShowsThePreview() {
        assertFalse(editor.stickerView.getListStick().isEmpty());
        // Running AsyncTasks inline means the save has finished when the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DialogSaveImage dialog = openSaveDialog();
        click(dialog.getView().findViewById(R.id.rd_720));
        click(dialog.getView().findViewById(R.id.btn_ok));
        // The file descriptor of the picture's entry is closed once written.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            for (StackTraceElement at : open.getStackTrace()) {
                assertFalse(at.getClassName().equals(ParcelFileDescriptor.class.getName()));
            }
        }

        // The columns are relative_path, display name, MIME type and file path, read back by index
        // below.
        Cursor saved = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"relative_path", "_display_name", "mime_type", "_data"}, null, null, null);
        assertEquals(1, saved.getCount());
        saved.moveToFirst();
        String folder = Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name);
        assertEquals(folder, saved.getString(0));
        assertEquals("image/jpeg", saved.getString(2));
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getString(3));
        // For example, a 360 × 640 background fits to 405 × 720, because 360 × 720 / 640 = 405.
        int[] fitted = ViewUtils.getFitSize(720, editor.ivBackground.getWidth(), editor.ivBackground.getHeight());
        assertEquals(720, Math.max(fitted[0], fitted[1]));
        assertEquals(fitted[0], jpeg.getWidth());
        assertEquals(fitted[1], jpeg.getHeight());

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof PreviewFragment);
        // The preview receives the file's full path under the key "put bitmap".
        assertEquals(Environment.getExternalStorageDirectory() + "/" + folder + "/" + saved.getString(1),
                shown.getArguments().getString("put bitmap"));

        // A tap on the preview where the editor's "Done" lies below opens nothing there.
        tapAt(editor.getView().findViewById(R.id.tv_done));
        assertNull(editor.getChildFragmentManager().findFragmentByTag(DialogSaveImage.class.getSimpleName()));

        // Back shows the editor with its text, and a second save at the auto size shows its preview.
        int stickers = editor.stickerView.getListStick().size();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertSame(editor, activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertEquals(stickers, editor.stickerView.getListStick().size());
        // OK without choosing a size saves at the default one, adding a second entry.
        click(openSaveDialog().getView().findViewById(R.id.btn_ok));
        shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof PreviewFragment);
        assertEquals(2, activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null).getCount());
    }

    private void tapAt(View below) {
        int[] xy = new int[2];
        below.getLocationInWindow(xy);
        // Centre of the view in window coordinates, which is what the activity's touch dispatch
        // expects.
        float x = xy[0] + below.getWidth() / 2f, y = xy[1] + below.getHeight() / 2f;
        // A down at time 0 and an up 10 ms later at the same point form a tap.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void anImageWithoutSizeIsRefusedWithAMessage() {
        DialogSaveImage dialog = openSaveDialog();
        // Zero width and height after the dialog opened, so the save has nothing to render.
        editor.ivBackground.layout(0, 0, 0, 0);
        click(dialog.getView().findViewById(R.id.btn_ok));

        assertEquals(activity.getString(R.string.save_null_image), ShadowToast.getTextOfLatestToast());
        // The refusal inserts nothing and leaves the editor in the container.
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ObveRenFragmentNew);
    }

    private DialogSaveImage openSaveDialog() {
        click(editor.getView().findViewById(R.id.tv_done));
        // The dialog lives in the editor's child fragment manager, tagged with its simple class
        // name.
        return (DialogSaveImage) editor.getChildFragmentManager().findFragmentByTag(DialogSaveImage.class.getSimpleName());
    }

    private static void click(View view) {
        view.performClick();
        // Runs the looper so that work posted by the click, such as fragment changes, has happened
        // before the next check.
        idle();
    }
}
