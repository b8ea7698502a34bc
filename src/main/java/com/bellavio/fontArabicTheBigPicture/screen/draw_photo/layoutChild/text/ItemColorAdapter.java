/*
 * Shows color codes in a RecyclerView, one row per string in colors, and marks the row whose code
 * equals selectedColor. Rows are inflated from item_color, and ButterKnife binds their views in
 * the holder constructor. bind then tints the swatch, shows the "none" label only on the first
 * row, and attaches a click listener built from the holder and its code.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;

import clicks.ColorClickListener;

public class ItemColorAdapter
    extends RecyclerView.Adapter<ItemColorAdapter.ViewHolder> {
  public String[] colors;
  /**
   * Compared with exact string equality in bind; when this is null or empty, no row shows the
   * selection mark.
   */
  public String selectedColor;
  public OnColorSelectedListener listener;

  public interface OnColorSelectedListener {
    void onColorSelected(String color);
  }

  public ItemColorAdapter(String[] colors, OnColorSelectedListener listener) {
    this.colors = colors;
    this.listener = listener;
  }

  @Override
  public ItemColorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_color, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    final String code = colors[position];
    holder.bind(code);
  }

  @Override
  public int getItemCount() {
    // colors must be non-null, and its length is the row count.
    return colors.length;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.im_color)
    public AppCompatImageView imColor;
    @BindView(R.id.tv_none)
    public TextView tvNone;
    @BindView(R.id.im_selected)
    public ImageView imSelected;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void bind(String color) {
      // Null or empty entries return before any view is touched. A recycled holder therefore keeps
      // the previous row's tint, label, mark and click listener.
      if (TextUtils.isEmpty(color)) return;
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse. SRC_IN
      // keeps the drawable's shape and paints it in that color.
      imColor.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
      // Position 0 shows the "none" label whatever its code is. The first entry of colors still
      // sets that row's tint under the label.
      tvNone.setVisibility((getAdapterPosition() == 0) ? View.VISIBLE : View.GONE);
      if (!TextUtils.isEmpty(selectedColor) && color.equals(selectedColor)) {
        imSelected.setVisibility(View.VISIBLE);
      } else {
        imSelected.setVisibility(View.GONE);
      }

      // A new listener is created on every bind, carrying this holder and this row's code.
      itemView.setOnClickListener(new ColorClickListener(this, color));
    }
  }
}
