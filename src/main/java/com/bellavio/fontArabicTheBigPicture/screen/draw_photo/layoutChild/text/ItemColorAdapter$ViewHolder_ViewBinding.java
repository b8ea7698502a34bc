/*
 * Connects an ItemColorAdapter.ViewHolder to the views of an inflated item layout, and later lets
 * them go. The constructor finds three required views by id, casts each to its expected widget
 * type and stores it in the holder's fields. unbind nulls those same fields.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class ItemColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ItemColorAdapter.ViewHolder target;

  public ItemColorAdapter$ViewHolder_ViewBinding(ItemColorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imColor = Utils.castView(Utils.findRequiredView(source, R.id.im_color, "field 'imColor'"), R.id.im_color, "field 'imColor'", AppCompatImageView.class);
    target.tvNone = Utils.castView(Utils.findRequiredView(source, R.id.tv_none, "field 'tvNone'"), R.id.tv_none, "field 'tvNone'", TextView.class);
    target.imSelected = Utils.castView(Utils.findRequiredView(source, R.id.im_selected, "field 'imSelected'"), R.id.im_selected, "field 'imSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemColorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind call reaches the check
    // above and throws IllegalStateException.
    this.target = null;

    target.imColor = null;
    target.tvNone = null;
    target.imSelected = null;
  }
}
