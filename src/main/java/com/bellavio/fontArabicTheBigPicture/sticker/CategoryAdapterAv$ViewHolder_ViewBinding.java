/*
 * Binds the two views of one category row into a CategoryAdapterAv.ViewHolder and sets them back
 * to null on unbind. findRequiredView throws if the layout lacks either id, and castView throws if
 * a view is not of the expected type, so the row layout must contain both. target is set to null
 * on the first unbind, which makes a second call fail.
 */
package com.bellavio.fontArabicTheBigPicture.sticker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class CategoryAdapterAv$ViewHolder_ViewBinding implements Unbinder {
  public CategoryAdapterAv.ViewHolder target;

  public CategoryAdapterAv$ViewHolder_ViewBinding(CategoryAdapterAv.ViewHolder target, View source) {
    this.target = target;

    target.layoutItemCategory = Utils.castView(Utils.findRequiredView(source, R.id.layoutItemCategory, "field 'layoutItemCategory'"), R.id.layoutItemCategory, "field 'layoutItemCategory'", LinearLayout.class);
    target.tvNameCategory = Utils.castView(Utils.findRequiredView(source, R.id.tvNameCategory, "field 'tvNameCategory'"), R.id.tvNameCategory, "field 'tvNameCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapterAv.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItemCategory = null;
    target.tvNameCategory = null;
  }
}
