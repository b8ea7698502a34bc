/*
 * Assigns LayoutText's tab strip and view pager from an inflated view, and later clears them. The
 * constructor finds each required view by id and casts it to TabLayout or ViewPager. unbind nulls
 * its own target reference before the fields, so calling it twice throws IllegalStateException.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class LayoutText_ViewBinding implements Unbinder {
  public LayoutText target;

  public LayoutText_ViewBinding(LayoutText target, View source) {
    this.target = target;

    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'"), R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LayoutText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
