/*
 * Looks up the pager, tab strip and bottom sheet of a LayoutOrnamentBottom by view id in the
 * source view, casts each to its expected type and stores it in the target's field. Unbind later
 * detaches the target and nulls those three fields.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class LayoutOrnamentBottom_ViewBinding implements Unbinder {
    public LayoutOrnamentBottom target;

    public LayoutOrnamentBottom_ViewBinding(LayoutOrnamentBottom target, View source) {
        this.target = target;

        // A required lookup fails if the id is absent from the source view, so the layout must
        // contain all three ids.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
        target.bottomSheet = Utils.castView(Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'"), R.id.bottom_sheet, "field 'bottomSheet'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        LayoutOrnamentBottom target = this.target;
        // The first unbind drops the target reference, so a second call finds null and throws;
        // each binding is released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabs = null;
        target.bottomSheet = null;
    }
}
