/*
 * Carries one saved image path to the preview screen. run builds a PreviewFragment with the path
 * as its argument and asks the save task's host activity to show it.
 */
package app.obveren;

import android.os.Bundle;

import com.bellavio.fontArabicTheBigPicture.screen.previewScreen.PreviewFragment;

import app.navigation.FragmentNavigator;

/**
 * Opens the preview of a saved path: SaveImageTask.onPostExecute runs it directly, or hands it to
 * the ad gate as its callback.
 */
public final class OpenPreviewTask implements Runnable {
    public final SaveImageTask task;
    public final String path;

    public OpenPreviewTask(SaveImageTask task, String path) {
        this.task = task;
        this.path = path;
    }

    @Override
    public void run() {
        // A new fragment is made on every run, so running the task twice pushes two previews onto
        // the back stack.
        PreviewFragment previewFragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        // The preview reads the saved path under the key "put bitmap".
        bundle.putString("put bitmap", path);
        // The arguments are set before navigation, so they are in place when the fragment's view
        // is created.
        previewFragment.setArguments(bundle);
        // The host activity must implement FragmentNavigator, or this cast throws.
        ((FragmentNavigator) task.fragment.getActivity()).navigate(previewFragment);
    }
}
