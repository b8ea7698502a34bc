/*
 * Adapter listing font file names from the fontar asset folder, with each row's text drawn in that
 * font. It mirrors FontAdapter, except that row clicks go to an OnItemClickListener built around
 * the holder rather than straight to ArFontClickListener.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;

import base.BaseListAdapter;
import base.OnItemClickListener;

import java.util.List;

public class FontArAdapter extends BaseListAdapter<String> {

    public ArFontClickListener listener;

    public FontArAdapter(Context context, List<String> data, ArFontClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_font_ar;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.itemTextViewFontAr)
        public TextView itemTextViewFont;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Click handling is handed to OnItemClickListener, which receives this holder.
            itemView.setOnClickListener(new OnItemClickListener(ViewHolder.this));
        }

        @Override
        public void bind(Object item) {
            String font = (String) item;
            // Fonts load from "fontar/" here, so the name "X.ttf" resolves to the asset
            // "fontar/X.ttf". A new Typeface is created on each bind.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fontar/" + font);
            itemTextViewFont.setTypeface(tf);
        }
    }

    public interface ArFontClickListener {
        void onFontClicked(String font);
    }
}
