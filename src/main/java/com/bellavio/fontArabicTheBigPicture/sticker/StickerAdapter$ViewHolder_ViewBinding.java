/*
 * Binds the sticker image view into a StickerAdapter.ViewHolder and sets it back to null on
 * unbind. The layout must contain ivItemSticker as an ImageView, or binding throws. A second
 * unbind throws, because target is then null.
 */
package com.bellavio.fontArabicTheBigPicture.sticker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class StickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StickerAdapter.ViewHolder target;

  public StickerAdapter$ViewHolder_ViewBinding(StickerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemSticker = Utils.castView(Utils.findRequiredView(source, R.id.ivItemSticker, "field 'ivItemSticker'"), R.id.ivItemSticker, "field 'ivItemSticker'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSticker = null;
  }
}
