/*
 * Binds MyPictureFragment's list and title views, and routes taps on the back image to its click
 * method through a DebouncedClickListener. The back view is kept in viewImBack so unbind can
 * remove its listener. unbind clears the target reference first, so a second call throws
 * IllegalStateException, then nulls the fragment's fields and the kept view.
 */
package com.bellavio.fontArabicTheBigPicture.screen.folder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;
import app.click.DebouncedClickListener;

public class MyPictureFragment_ViewBinding implements Unbinder {
  public MyPictureFragment target;

  public View viewImBack;

  public MyPictureFragment_ViewBinding(final MyPictureFragment target, View source) {
    this.target = target;

    View view;
    target.rcvPicture = Utils.castView(Utils.findRequiredView(source, R.id.rcv_my_picture, "field 'rcvPicture'"), R.id.rcv_my_picture, "field 'rcvPicture'", RecyclerView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'click'");
    viewImBack = view;
    // Each tap goes through DebouncedClickListener, which decides whether onDebouncedClick runs,
    // before it reaches target.click.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPicture = null;
    target.tvTitle = null;

    viewImBack.setOnClickListener(null);
    viewImBack = null;
  }
}
