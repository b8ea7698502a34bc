/*
 * A quote list built on BaseListAdapter. The adapter supplies the layout and holder, and each
 * holder sends taps to showCallBack.
 */
package com.bellavio.fontArabicTheBigPicture.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.models.Quotes;

import java.util.List;

import base.BaseListAdapter;

/**
 * Rows of quote texts; a tap hands the quote to showCallBack. isMine (the user's own list or the
 * library) does not change how a row looks.
 */
public class QuoteAdapter extends BaseListAdapter<Quotes> {

    /**
     * Must be set before the first tap, because the row's click handler reads it directly.
     */
    public ShowCallBack showCallBack;

    public QuoteAdapter(Context context, boolean isMine, List<Quotes> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_quote;
    }

    @Override
    public BaseViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView tvQuote;

        public ViewHolder(View rootView) {
            super(rootView);
            tvQuote = rootView.findViewById(R.id.tv_quote);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the row as shown now picks the quote.
                    showCallBack.show(getItem(getLayoutPosition()));
                }
            });
        }

        @Override
        public void bind(Object data) {
            // Data is the Quotes item from getItem, cast back here.
            tvQuote.setText(((Quotes) data).getContents());
        }
    }

    public interface ShowCallBack {
        void show(Quotes quote);
    }
}
