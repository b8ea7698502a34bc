/*
 * One template cell in FlexibleAdapter. It shows a drawable, and a selection overlay only while
 * its own flag is set.
 */
package com.bellavio.fontArabicTheBigPicture.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bellavio.fontArabicTheBigPicture.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;
import items.ListItem;

/**
 * One template image on the template screen; a selected one shows a frame over it.
 */
public class ImageTemplateItem extends ListItem<ImageTemplateItem.ViewHolder> {

    private int imageResId;
    /**
     * A flag on this item only. Nothing here clears other items, so keeping one selection is up to
     * the caller.
     */
    private boolean selected;

    public ImageTemplateItem(String itemId) {
        super(itemId);
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_image_template;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // A zero image id, the default, clears the image.
        holder.ivTemplate.setImageResource(imageResId);
        // GONE rather than INVISIBLE, so the frame takes no space when it is not selected.
        holder.ivSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder extends FlexibleViewHolder {
        public ImageView ivTemplate;
        public ImageView ivSelected;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Views are looked up once per holder and reused for each item bound to it.
            ivTemplate = view.findViewById(R.id.iv_template);
            ivSelected = view.findViewById(R.id.iv_selected);
        }
    }
}
