/*
 * Binds the RecyclerView with id rcv_image into ImageTemplateFragment.rcvImage and clears that
 * field again on unbind. A missing view or one of the wrong type fails at bind time with a message
 * naming the field. A second unbind throws, because target is already null.
 */
package com.bellavio.fontArabicTheBigPicture.screen.template_screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class ImageTemplateFragment_ViewBinding implements Unbinder {
  public ImageTemplateFragment target;

  public ImageTemplateFragment_ViewBinding(ImageTemplateFragment target, View source) {
    this.target = target;

    target.rcvImage = Utils.castView(Utils.findRequiredView(source, R.id.rcv_image, "field 'rcvImage'"), R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImageTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvImage = null;
  }
}
