/*
 * RecyclerView adapter for ornament stickers. onCreateViewHolder inflates item_ornament and binds
 * a ViewHolder. onBindViewHolder loads the StickerItem's image with Glide into that holder's
 * ImageView and gives the row a new HolderClickListener. The item list belongs to the caller and
 * is not copied, so its size sets the row count directly.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.models.StickerItem;
import com.bumptech.glide.Glide;

import base.HolderClickListener;

import java.util.List;

public class ItemOrnamentAdapter extends RecyclerView.Adapter {

    public List<StickerItem> items;
    public ItemSelectListener listener;

    public ItemOrnamentAdapter(List<StickerItem> items, ItemSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, or this call throws.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ornament, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        final StickerItem item = items.get(position);
        // A null entry leaves the holder untouched, so a recycled holder keeps the previous row's
        // image and click listener.
        if (item != null) {
            Glide.with(itemHolder.imSticker)
                    .load(item.getImageSticker())
                    .into(itemHolder.imSticker);
            // A new listener is set on every bind, which replaces the one from the position this
            // holder last showed.
            itemHolder.itemView.setOnClickListener(new HolderClickListener(itemHolder));
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(int resId);
    }

    /**
     * Because this is an inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_sticker)
        public ImageView imSticker;

        public ViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife.bind fills imSticker through the generated ViewHolder binding and throws
            // if the row has no im_sticker.
            ButterKnife.bind(this, itemView);
        }
    }

}
