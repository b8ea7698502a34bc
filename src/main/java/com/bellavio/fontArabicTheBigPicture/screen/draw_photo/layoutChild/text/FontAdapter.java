/*
 * List adapter of font file names that previews each row in its own typeface, loaded from the
 * fonts asset folder. BaseListAdapter takes the row layout from getLayoutId and the holders from
 * createViewHolder. A row click reports the full asset path to the FontClickListener given at
 * construction.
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

import java.util.List;

public class FontAdapter extends BaseListAdapter<String> {

    public FontClickListener listener;

    public FontAdapter(Context context, List<String> data, FontClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fonts;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.itemTextViewFont)
        public TextView itemTextViewFont;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Prefixes the folder so the listener receives an asset path: item "X.ttf" at
                    // this position becomes "fonts/X.ttf". Every row is then redrawn.
                    listener.onFontClicked(new StringBuilder("fonts/").append(getItem(getLayoutPosition())).toString());
                    notifyDataSetChanged();

                }
            });
        }

        @Override
        public void bind(Object item) {
            String font = (String) item;
            // Builds a new Typeface from assets on every bind, using the same "fonts/" prefix as
            // the click path.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + font);
            itemTextViewFont.setTypeface(tf);
        }
    }

    public interface FontClickListener {
        void onFontClicked(String font);
    }
}
