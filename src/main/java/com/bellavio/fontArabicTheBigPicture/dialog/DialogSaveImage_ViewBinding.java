/*
 * Wires up DialogSaveImage: it finds rdg_size as a RadioGroup and routes both the cancel and OK
 * buttons through DebouncedClickListener to onclick, which branches on the view id. unbind undoes
 * all of this and may be called only once.
 */
package com.bellavio.fontArabicTheBigPicture.dialog;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

public class DialogSaveImage_ViewBinding implements Unbinder {
    public View cancelButton;
    public DialogSaveImage target;
    public View okButton;

    public DialogSaveImage_ViewBinding(final DialogSaveImage target, View source) {
        this.target = target;
        // findRequiredView and castView throw when the view is missing or of another type; the
        // description string names the field in that error.
        target.rdgSize = Utils.castView(Utils.findRequiredView(source, R.id.rdg_size, "field 'rdgSize'"), R.id.rdg_size, "field 'rdgSize'", RadioGroup.class);
        View cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onclick'");
        this.cancelButton = cancelView;
        cancelView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onclick(p0);
            }
        });
        View okView = Utils.findRequiredView(source, R.id.btn_ok, "method 'onclick'");
        this.okButton = okView;
        okView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogSaveImage bound = this.target;
        // A second unbind throws because target was set to null the first time.
        if (bound == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        bound.rdgSize = null;
        // Removing the listeners drops the anonymous listeners' hold on the dialog.
        this.cancelButton.setOnClickListener(null);
        this.cancelButton = null;
        this.okButton.setOnClickListener(null);
        this.okButton = null;
    }
}
