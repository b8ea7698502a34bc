/*
 * Connects HomeScreenFragment.click to the library, my picture and template views through
 * DebouncedClickListener. Each view is kept so that unbind can later detach its listener and drop
 * the reference.
 */
package com.bellavio.fontArabicTheBigPicture.screen;

import android.view.View;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

public class HomeScreenFragment_ViewBinding implements Unbinder {
  public HomeScreenFragment target;

  public View libraryView;

  public View myPictureView;

  public View templateView;

  public HomeScreenFragment_ViewBinding(final HomeScreenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the bound method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.lo_library, "method 'click'");
    libraryView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_my_picture, "method 'click'");
    myPictureView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_template, "method 'click'");
    templateView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the view's reference to the anonymous listener, which itself
    // holds the fragment.
    libraryView.setOnClickListener(null);
    libraryView = null;
    myPictureView.setOnClickListener(null);
    myPictureView = null;
    templateView.setOnClickListener(null);
    templateView = null;
  }
}
