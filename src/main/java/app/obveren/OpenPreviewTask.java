package app.obveren;

import android.os.Bundle;

import com.bellavio.fontArabicTheBigPicture.screen.previewScreen.PreviewFragment;

import app.navigation.FragmentNavigator;

/**
 * The ad gate's callback after a save: opens the preview of the saved path, as
 * SaveImageTask.onPostExecute does without the gate.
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
        PreviewFragment previewFragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("put bitmap", path);
        previewFragment.setArguments(bundle);
        ((FragmentNavigator) task.fragment.getActivity()).navigate(previewFragment);
    }
}
