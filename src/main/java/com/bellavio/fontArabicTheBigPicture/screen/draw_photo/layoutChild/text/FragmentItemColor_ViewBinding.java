/*
 * Connects FragmentItemColor.rcvColor to the R.id.rcv_item_color view of the fragment layout, and
 * clears it again on unbind.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class FragmentItemColor_ViewBinding implements Unbinder {
    public FragmentItemColor target;

    public FragmentItemColor_ViewBinding(FragmentItemColor target, View source) {
        this.target = target;

        // Fails fast if the id is missing or the view is not a RecyclerView.
        target.rcvColor = Utils.castView(Utils.findRequiredView(source, R.id.rcv_item_color, "field 'rcvColor'"), R.id.rcv_item_color, "field 'rcvColor'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentItemColor target = this.target;
        // Clearing target first makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvColor = null;
    }
}
