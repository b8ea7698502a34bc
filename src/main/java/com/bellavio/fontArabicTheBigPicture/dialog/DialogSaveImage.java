/*
 * Shows a dimmed, full-width dialog with a size radio group. Any click dismisses it first. On OK
 * it maps the checked radio index to a maximum output size and stores that limit and the
 * background view's current size in the holder's fragment. It then hands a fitted size to
 * SaveImageTask on the thread pool. show lets only one instance per class name be added to a
 * FragmentManager.
 */
package com.bellavio.fontArabicTheBigPicture.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

import app.obveren.ObveRenCallbacks;
import app.obveren.SaveImageTask;

import app.ui.ViewUtils;

/**
 * Dialog that picks an output size and starts saving the drawn photo. holder must be set to a
 * ObveRenCallbacks before OK is pressed.
 */
public class DialogSaveImage extends DialogFragment {
    /**
     * Set by DialogSaveImage_ViewBinding during ButterKnife.bind in onCreateView, and cleared
     * again by its unbind.
     */
    @BindView(R.id.rdg_size)
    public RadioGroup rdgSize;
    /**
     * Set by the caller; onclick casts it to ObveRenCallbacks to reach the fragment.
     */
    public ObveRenHolder holder;

    /**
     * Declares no methods, so it places no demands by itself; the cast in onclick is what requires
     * a ObveRenCallbacks.
     */
    public interface ObveRenHolder {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_save_image, container, false);
        // Binding has to happen here, before onViewCreated, because onViewCreated already uses
        // rdgSize.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // dimAmount only takes effect together with FLAG_DIM_BEHIND, which is set two lines
            // down.
            params.dimAmount = 0.7f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);

            // A transparent window background leaves only the inflated layout visible, without the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preselects rd_auto, so pressing OK without a choice still gives a checked id.
        rdgSize.check(R.id.rd_auto);
    }

    @OnClick()
    public void onclick(View view) {
        // Dismisses before branching, so cancel simply closes the dialog, and on OK the dialog is
        // already gone if the empty-image toast appears.
        dismiss();
        ObveRenFragmentNew fragment = null;
        switch (view.getId()) {
            case R.id.btn_ok:
                int selectedId = rdgSize.getCheckedRadioButtonId();
                // The size is picked by the child's position in the group, not by its id, so
                // reordering the layout's buttons changes the mapping. If nothing is checked,
                // findViewById gets -1 and indexOfChild returns -1.
                int indexRadio = rdgSize.indexOfChild(rdgSize.findViewById(selectedId));

                Activity activity = getActivity();
                DisplayMetrics displaymetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                // The screen height is the default for index 0 and for any index outside 0 to 4.
                // For example, index 2 gives 720, while -1 keeps the height.
                int maxOutputSize = displaymetrics.heightPixels;
                switch (indexRadio) {
                    case 0:
                        maxOutputSize = displaymetrics.heightPixels;
                        break;
                    case 1:
                        maxOutputSize = 480;
                        break;
                    case 2:
                        maxOutputSize = 720;
                        break;
                    case 3:
                        maxOutputSize = 1080;
                        break;
                    case 4:
                        maxOutputSize = 1920;
                        break;
                }
                // Throws ClassCastException if holder is not a ObveRenCallbacks, and
                // NullPointerException if it is null.
                fragment = ((ObveRenCallbacks) holder).fragment;
                fragment.maxOutputSize = maxOutputSize;
                // The width and height are read at the moment OK is pressed. A size of zero, as
                // for a view not yet laid out, shows a toast and saves nothing.
                fragment.backgroundWidth = fragment.ivBackground.getWidth();
                fragment.backgroundHeight = fragment.ivBackground.getHeight();
                if (fragment.backgroundWidth <= 0 || fragment.backgroundHeight <= 0) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.save_null_image), Toast.LENGTH_LONG).show();
                    return;
                }

                // The limit and the measured size go to ViewUtils.getFitSize, and its result is
                // passed unchanged to SaveImageTask.
                int sizeWH[] = ViewUtils.getFitSize(fragment.maxOutputSize, fragment.backgroundWidth, fragment.backgroundHeight);
                // THREAD_POOL_EXECUTOR runs the task in parallel instead of on AsyncTask's default
                // serial executor.
                new SaveImageTask(fragment, sizeWH)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                break;
        }

    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The tag argument is ignored and the simple class name is used. The dialog is shown only
        // when no fragment has that tag yet.
        if (manager.findFragmentByTag(this.getClass().getSimpleName()) == null) {
            // Adding under the class name lets the check above find this dialog on the next call.
            super.show(manager, this.getClass().getSimpleName());
        }
    }
}
