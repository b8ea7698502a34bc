/*
 * Finds the tab strip and the three effect lists of a LayoutOverlay by id in the source view,
 * casts them to TabLayout and RecyclerView, and assigns them to the target's fields. Unbind drops
 * the target and nulls those four fields.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class LayoutOverlay_ViewBinding implements Unbinder {
    public LayoutOverlay target;

    public LayoutOverlay_ViewBinding(LayoutOverlay target, View source) {
        this.target = target;

        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
        // The ids rcv_item_overlay_1 to _3 fill rcvItemOverlay1 to 3, which LayoutOverlay pairs
        // with adapter1 to adapter3.
        target.rcvItemOverlay1 = Utils.castView(Utils.findRequiredView(source, R.id.rcv_item_overlay_1, "field 'rcvItemOverlay1'"), R.id.rcv_item_overlay_1, "field 'rcvItemOverlay1'", RecyclerView.class);
        target.rcvItemOverlay2 = Utils.castView(Utils.findRequiredView(source, R.id.rcv_item_overlay_2, "field 'rcvItemOverlay2'"), R.id.rcv_item_overlay_2, "field 'rcvItemOverlay2'", RecyclerView.class);
        target.rcvItemOverlay3 = Utils.castView(Utils.findRequiredView(source, R.id.rcv_item_overlay_3, "field 'rcvItemOverlay3'"), R.id.rcv_item_overlay_3, "field 'rcvItemOverlay3'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LayoutOverlay target = this.target;
        // The target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.rcvItemOverlay1 = null;
        target.rcvItemOverlay2 = null;
        target.rcvItemOverlay3 = null;
    }
}
