/*
 * Declares a RecyclerView holder type whose only constructor passes null as its item view.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import androidx.recyclerview.widget.RecyclerView;

public
class ItemFontAdapter$ViewHolder extends RecyclerView.ViewHolder {

  protected ItemFontAdapter$ViewHolder() {
    super(null);
  }
}
