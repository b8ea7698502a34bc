/*
 * Binds StickerActivity's back button and both RecyclerViews and routes back-button clicks to
 * onViewClick through a DebouncedClickListener. The back view is also kept in its own field, so
 * unbind can remove its click listener after the activity fields are set to null. Every view is
 * required, so a layout without one of the ids fails at bind time. After the first unbind target
 * is null, and a second call throws.
 */
package com.bellavio.fontArabicTheBigPicture.sticker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;
import app.click.DebouncedClickListener;

public class StickerActivity_ViewBinding implements Unbinder {
  public StickerActivity target;

  /**
   * A separate reference to the back view, which stays reachable for unbind after
   * target.ivBackSticker has been cleared.
   */
  public View ivBackStickerView;

  public StickerActivity_ViewBinding(final StickerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBackSticker, "field 'ivBackSticker' and method 'onViewClick'");
    target.ivBackSticker = Utils.castView(view, R.id.ivBackSticker, "field 'ivBackSticker'", ImageView.class);
    ivBackStickerView = view;
    // Clicks pass through DebouncedClickListener before reaching onViewClick, with the clicked
    // view as the argument.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.rvCategorySticker = Utils.castView(Utils.findRequiredView(source, R.id.rvCategorySticker, "field 'rvCategorySticker'"), R.id.rvCategorySticker, "field 'rvCategorySticker'", RecyclerView.class);
    target.rvSticker = Utils.castView(Utils.findRequiredView(source, R.id.rvSticker, "field 'rvSticker'"), R.id.rvSticker, "field 'rvSticker'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackSticker = null;
    target.rvCategorySticker = null;
    target.rvSticker = null;

    // Removing the listener ends the captured listener's hold on target.
    ivBackStickerView.setOnClickListener(null);
    ivBackStickerView = null;
  }
}
