/*
 * Resolves the required im_font image view from the source, then checks the target for null before
 * throwing NullPointerException. unbind throws IllegalStateException every time.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import java.util.Objects;

import butterknife.internal.Utils;

public class ItemFontAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ItemFontAdapter$ViewHolder_ViewBinding(ItemFontAdapter$ViewHolder target, View source) {
    ImageView imFont = Utils.castView(Utils.findRequiredView(source, R.id.im_font, "field 'imFont'"), R.id.im_font, "field 'imFont'", ImageView.class);
    // A null target raises NullPointerException at this check, and any other target reaches the
    // throw below.
    Objects.requireNonNull(target);
    // Binding always fails for this holder.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
