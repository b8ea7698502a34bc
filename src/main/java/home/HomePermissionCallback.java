/*
 * Maps a home tile code to a screen change once its permissions are granted, going through the
 * host activity as a FragmentNavigator. For the editor codes it also starts a system image picker,
 * whose result goes to the new editor fragment under REQUEST_PICK_IMAGE.
 */
package home;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bellavio.fontArabicTheBigPicture.models.event.TemplateSelectedAction;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;
import com.bellavio.fontArabicTheBigPicture.screen.folder.MyPictureFragment;
import com.bellavio.fontArabicTheBigPicture.screen.template_screen.ImageTemplateFragment;

import app.navigation.FragmentNavigator;

/**
 * Runs once a home tile's permissions are granted. Codes 0/1 open the templates, 2/3 open the
 * editor on an empty template and pick a photo for it (request 1111), 4/5 open my pictures.
 */
public class HomePermissionCallback implements Runnable {
    public static final int REQUEST_PICK_IMAGE = 1111;

    public final Fragment fragment;
    public final int code;

    public HomePermissionCallback(Fragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void run() {
        // The hosting activity must implement FragmentNavigator and the fragment must still be
        // attached, or this cast or the navigate call fails.
        FragmentNavigator navigator = (FragmentNavigator) fragment.getActivity();
        // Codes outside 0 to 5 do nothing.
        switch (code) {
            case 0:
            case 1:
                navigator.navigate(new ImageTemplateFragment());
                break;
            case 2:
            case 3:
                // The editor starts from a new, empty TemplateSelectedAction rather than from a
                // chosen template.
                ObveRenFragmentNew editor = ObveRenFragmentNew.newInstance(new TemplateSelectedAction());
                navigator.navigate(editor);
                // The pick result is delivered to the editor, so it must be attached first.
                fragment.getParentFragmentManager().executePendingTransactions();
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                // The picker is started from the editor, so the editor's onActivityResult gets
                // request code 1111, not this fragment's.
                editor.startActivityForResult(pick, REQUEST_PICK_IMAGE);
                break;
            case 4:
            case 5:
                navigator.navigate(new MyPictureFragment());
                break;
        }
    }
}
