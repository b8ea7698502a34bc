/*
 * Connects an ObveRenFragmentNew to the views inside a source view. The constructor finds each
 * view by id, casts it to its field type and stores it on the target. For four of those views it
 * also attaches a debounced click listener that forwards to target.onViewClicked. The clickable
 * views are also kept in this binding's own fields so that unbind can detach their listeners. The
 * target reference is the shared state: it is set by the constructor and cleared by unbind, and
 * unbind refuses to run once it is null.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.widget.sticker_view.StickerView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

/**
 * Fills the ObveRenFragmentNew view fields from source and routes clicks on four views to
 * target.onViewClicked. unbind undoes both and can run only once.
 */
public class ObveRenFragmentNew_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and its being null is what unbind checks to
     * detect a repeated call.
     */
    public ObveRenFragmentNew target;

    /**
     * Holds the same view as target.tvAddText, but it is kept here only so unbind can remove the
     * click listener after the target field is cleared.
     */
    public View addTextView;

    public View backgroundView;

    /**
     * im_back is looked up only to receive clicks and has no field on the target, so this field is
     * the binding's only reference to it.
     */
    public View backView;

    /**
     * tv_done, like im_back, has no target field, and this reference exists only for removing its
     * listener in unbind.
     */
    public View doneView;

    public ObveRenFragmentNew_ViewBinding(final ObveRenFragmentNew target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if source has no view with this id, so a layout missing
        // any required id stops construction partway, leaving the earlier fields already set.
        view = Utils.findRequiredView(source, R.id.sticker_view, "field 'stickerView'");
        target.stickerView = Utils.castView(view, R.id.sticker_view, "field 'stickerView'", StickerView.class);
        // tv_add_text fills tvAddText and also takes clicks, so the same view object serves both
        // roles.
        view = Utils.findRequiredView(source, R.id.tv_add_text, "field 'tvAddText' and method 'onViewClicked'");
        target.tvAddText = Utils.castView(view, R.id.tv_add_text, "field 'tvAddText'", TextView.class);
        addTextView = view;
        // All four listeners call the same target.onViewClicked, and the clicked view passed in is
        // the only thing that tells them apart.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground' and method 'onViewClicked'");
        target.ivBackground = Utils.castView(view, R.id.iv_background, "field 'ivBackground'", PhotoView.class);
        backgroundView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lo_option_tabs, "field 'loOptionTabs'");
        target.loOptionTabs = Utils.castView(view, R.id.lo_option_tabs, "field 'loOptionTabs'", RelativeLayout.class);
        // The lo_image view is stored without a cast, so any View type in the layout is accepted
        // here.
        target.loImage = Utils.findRequiredView(source, R.id.lo_image, "field 'loImage'");
        view = Utils.findRequiredView(source, R.id.bottom_main, "field 'bottomNavigationView'");
        target.bottomNavigationView = Utils.castView(view, R.id.bottom_main, "field 'bottomNavigationView'", BottomNavigationView.class);
        view = Utils.findRequiredView(source, R.id.ll_child, "field 'llChild'");
        target.llChild = Utils.castView(view, R.id.ll_child, "field 'llChild'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.im_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
        doneView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ObveRenFragmentNew target = this.target;
        // The local copy is taken before the check so that, after this.target is cleared, the
        // fields can still be nulled through it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stickerView = null;
        target.tvAddText = null;
        target.ivBackground = null;
        target.loOptionTabs = null;
        target.loImage = null;
        target.bottomNavigationView = null;
        target.llChild = null;

        // Listeners are removed before the references are dropped; these fields are non-null only
        // because the constructor assigned all four.
        addTextView.setOnClickListener(null);
        addTextView = null;
        backgroundView.setOnClickListener(null);
        backgroundView = null;
        backView.setOnClickListener(null);
        backView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
