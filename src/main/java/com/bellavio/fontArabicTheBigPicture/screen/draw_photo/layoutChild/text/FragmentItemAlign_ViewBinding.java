/*
 * Connects FragmentItemAlign.rcvAlign to the R.id.rcv_item_align view of the fragment layout, and
 * clears it again on unbind.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class FragmentItemAlign_ViewBinding implements Unbinder {
    public FragmentItemAlign target;

    public FragmentItemAlign_ViewBinding(FragmentItemAlign target, View source) {
        this.target = target;

        // Fails fast if the id is missing or the view is not a RecyclerView.
        target.rcvAlign = Utils.castView(Utils.findRequiredView(source, R.id.rcv_item_align, "field 'rcvAlign'"), R.id.rcv_item_align, "field 'rcvAlign'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentItemAlign target = this.target;
        // Nulling target before the field makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvAlign = null;
    }
}
