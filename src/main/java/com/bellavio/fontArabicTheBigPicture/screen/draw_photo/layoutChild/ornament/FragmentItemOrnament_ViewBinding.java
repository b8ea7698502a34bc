/*
 * Looks up the rcv_ornament RecyclerView inside the source view and stores it on a
 * FragmentItemOrnament. unbind later nulls that field and is allowed to succeed only once.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class FragmentItemOrnament_ViewBinding implements Unbinder {
    public FragmentItemOrnament target;

    public FragmentItemOrnament_ViewBinding(FragmentItemOrnament target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing, and castView throws if the view is not a
        // RecyclerView.
        view = Utils.findRequiredView(source, R.id.rcv_ornament, "field 'rcvOrnament'");
        target.rcvOrnament = Utils.castView(view, R.id.rcv_ornament, "field 'rcvOrnament'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentItemOrnament target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field makes any repeated unbind fail the null check.
        this.target = null;

        target.rcvOrnament = null;
    }
}
