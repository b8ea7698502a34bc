/*
 * Shows sticker asset paths in a grid and returns the chosen one. bind loads each path from the
 * app's assets through Glide. A tap posts a ValueHolder tagged "ADD_STICKER" with the item's path
 * on the default EventBus, then finishes the hosting activity. Anything subscribed for that event
 * therefore receives the path after this screen has been asked to close.
 */
package com.bellavio.fontArabicTheBigPicture.sticker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bumptech.glide.Glide;

import base.BaseListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.ui.ValueHolder;

public class StickerAdapter extends BaseListAdapter<String> {

    public StickerAdapter(Context context, List<String> data) {
        super(context, data);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sticker;
    }

    @Override
    public BaseViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivItemSticker)
        public ImageView ivItemSticker;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries the asset-relative path of the tapped item, e.g.
                    // "sticker/cats/a.png".
                    EventBus.getDefault().post(new ValueHolder("ADD_STICKER", getOuter().getItem(getLayoutPosition())));
                    ((Activity) context).finish();
                }
            });
        }

        @Override
        public void bind(Object data) {
            String assetPath = (String) data;

            Glide.with(context)
                    .load("file:///android_asset/" + assetPath)
                    .into(ivItemSticker);
        }

        final StickerAdapter getOuter() {
            return StickerAdapter.this;
        }
    }
}
