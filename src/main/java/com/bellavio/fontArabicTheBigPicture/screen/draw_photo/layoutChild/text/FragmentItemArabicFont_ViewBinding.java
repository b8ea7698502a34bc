/*
 * Connects FragmentItemArabicFont.rcvFont to the R.id.rcv_item_font_ar view of the fragment
 * layout, and clears it again on unbind.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class FragmentItemArabicFont_ViewBinding implements Unbinder {
    public FragmentItemArabicFont target;

    public FragmentItemArabicFont_ViewBinding(FragmentItemArabicFont target, View source) {
        this.target = target;

        // Fails fast if the id is absent or the view is not a RecyclerView.
        target.rcvFont = Utils.castView(Utils.findRequiredView(source, R.id.rcv_item_font_ar, "field 'rcvFont'"), R.id.rcv_item_font_ar, "field 'rcvFont'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentItemArabicFont target = this.target;
        // target is cleared before the field, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvFont = null;
    }
}
