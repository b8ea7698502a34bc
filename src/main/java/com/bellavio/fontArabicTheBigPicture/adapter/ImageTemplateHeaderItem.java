/*
 * A header row for the template screen in FlexibleAdapter. It acts as an expandable parent, and
 * its child ImageTemplateItems are shown or hidden under it. The adapter reads isExpanded and
 * getSubItems to decide which children to show.
 */
package com.bellavio.fontArabicTheBigPicture.adapter;

import android.view.View;
import android.widget.TextView;

import com.bellavio.fontArabicTheBigPicture.R;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;
import items.ListItem;

/**
 * A titled header of the template screen; tapping it shows or hides its templates.
 */
public class ImageTemplateHeaderItem extends ListItem<ImageTemplateHeaderItem.ViewHolder>
        implements IExpandable<ImageTemplateHeaderItem.ViewHolder, ImageTemplateItem>,
        IHeader<ImageTemplateHeaderItem.ViewHolder> {

    /**
     * Shown on bind. It is null until setTitle is called.
     */
    private String title;
    /**
     * Starts collapsed. The adapter flips this through setExpanded.
     */
    private boolean expanded;
    /**
     * Created on the first addSubItem. A header that never had children returns null.
     */
    private List<ImageTemplateItem> subItems;

    public ImageTemplateHeaderItem(String itemId) {
        super(itemId);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getExpansionLevel() {
        // Headers sit at the top level and are never nested.
        return 0;
    }

    @Override
    public List<ImageTemplateItem> getSubItems() {
        return subItems;
    }

    /**
     * Returns the same list as getSubItems, not a copy.
     */
    public List<ImageTemplateItem> getChildren() {
        return subItems;
    }

    public void addSubItem(ImageTemplateItem item) {
        // Created lazily, so an empty header allocates no list.
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        // Children keep the order they were added in. Items added after the list is shown need an
        // adapter update to appear.
        subItems.add(item);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_image_template_header;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Only the title is bound here. The tap that toggles expansion is handled by
        // ExpandableViewHolder through the adapter.
        holder.tvTitle.setText(title);
    }

    public static class ViewHolder extends ExpandableViewHolder {
        public TextView tvTitle;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
