/*
 * Connects ItemAlignAdapter.ViewHolder.imAlign to the row's R.id.im_align view, and clears it
 * again on unbind.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class ItemAlignAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ItemAlignAdapter.ViewHolder target;

    public ItemAlignAdapter$ViewHolder_ViewBinding(ItemAlignAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails fast if the row lacks that id or the view is not an AppCompatImageView.
        target.imAlign = Utils.castView(Utils.findRequiredView(source, R.id.im_align, "field 'imAlign'"), R.id.im_align, "field 'imAlign'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ItemAlignAdapter.ViewHolder target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imAlign = null;
    }
}
