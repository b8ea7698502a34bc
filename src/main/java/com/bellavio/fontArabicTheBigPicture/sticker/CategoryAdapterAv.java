/*
 * Lists sticker categories as selectable text rows and highlights the one whose position matches
 * selectedPosition. A tap first hands the category to the listener, then records its position and
 * redraws all rows, and bind styles each row according to whether its position equals
 * selectedPosition. selectedPosition starts at the int default of 0, so the first row is
 * highlighted before any tap.
 */
package com.bellavio.fontArabicTheBigPicture.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;

import base.BaseListAdapter;

import java.util.List;

import android.graphics.drawable.GradientDrawable;
import category.StickerCategory;

import androidx.core.content.ContextCompat;

public class CategoryAdapterAv extends BaseListAdapter<StickerCategory> {

    public OnCategorySelectedListener listener;
    /**
     * Adapter position of the highlighted row, written only by the row click handler.
     */
    public int selectedPosition;

    public CategoryAdapterAv(Context context, List<StickerCategory> data, OnCategorySelectedListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_category;
    }

    @Override
    public BaseViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvNameCategory)
        public TextView tvNameCategory;
        @BindView(R.id.layoutItemCategory)
        public LinearLayout layoutItemCategory;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the category before the highlight moves, so it can
                    // load that category's stickers first.
                    listener.onCategorySelected(getOuter().getItem(getLayoutPosition()));
                    getOuter().selectedPosition = getLayoutPosition();
                    // The whole list is redrawn so that the previously highlighted row is rebound
                    // and loses its styling.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void bind(Object data) {

            StickerCategory category = (StickerCategory) data;
            tvNameCategory.setText(category.name);

            // Both branches set the text color and typeface, so a recycled row never keeps the
            // highlighted style.
            if (selectedPosition == getLayoutPosition()) {
                tvNameCategory.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                tvNameCategory.setTypeface(null, Typeface.BOLD);
                // A new rounded white drawable is built on each highlighted bind rather than
                // shared between rows.
                GradientDrawable selectedBackground = new GradientDrawable();
                selectedBackground.setColor(Color.parseColor("#ffffff"));
                selectedBackground.setCornerRadius(10.0f);
                tvNameCategory.setBackground(selectedBackground);
            } else {
                // Replaces the rounded background with a plain transparent color for rows that are
                // not selected.
                tvNameCategory.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                tvNameCategory.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                tvNameCategory.setTypeface(null, Typeface.NORMAL);
            }
        }

        final CategoryAdapterAv getOuter() {
            return CategoryAdapterAv.this;
        }
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(StickerCategory category);
    }
}
