/*
 * Connects FragmentItemFont.rcvFont to the R.id.rcv_item_font view of the fragment layout, and
 * clears it again on unbind.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class FragmentItemFont_ViewBinding implements Unbinder {
    public FragmentItemFont target;

    public FragmentItemFont_ViewBinding(FragmentItemFont target, View source) {
        this.target = target;

        // Fails fast if the id is missing or the view is not a RecyclerView.
        target.rcvFont = Utils.castView(Utils.findRequiredView(source, R.id.rcv_item_font, "field 'rcvFont'"), R.id.rcv_item_font, "field 'rcvFont'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentItemFont target = this.target;
        // Nulling target before the field makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvFont = null;
    }
}
