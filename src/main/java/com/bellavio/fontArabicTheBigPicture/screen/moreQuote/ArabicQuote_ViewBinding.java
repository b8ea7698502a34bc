/*
 * Wires ArabicQuote's tabs, pager and title fields and its back button by view id. unbind clears
 * the same fields and the listener, and may run only once.
 */
package com.bellavio.fontArabicTheBigPicture.screen.moreQuote;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;
import com.google.android.material.tabs.TabLayout;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

public class ArabicQuote_ViewBinding implements Unbinder {
  public ArabicQuote target;

  public View imBackView;

  public ArabicQuote_ViewBinding(final ArabicQuote target, View source) {
    this.target = target;

    // findRequiredView fails with the given description if the id is absent.
    // findRequiredViewAsType then checks that the view is of the stated class before it is
    // assigned.
    target.tabs = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    imBackView = Utils.findRequiredView(source, R.id.im_back, "method 'click'");
	this.imBackView.setOnClickListener(new DebouncedClickListener() {

      @Override
      public void onDebouncedClick(View view) {
        // click takes no argument, so the clicked view passed in here is dropped.
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    ArabicQuote target = this.target;
    // The target reference is nulled before the fields, which makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
	
    target.tabs = null;
    target.viewPager = null;
    target.tvTitle = null;

    this.imBackView.setOnClickListener(null);
    this.imBackView = null;
    
  }
}
