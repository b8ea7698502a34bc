/*
 * Color picker strip, hidden when created, that lists ColorPalette.colorCodes in a RecyclerView
 * through ItemColorAdapter. The constructor inflates and binds the layout, builds the adapter and
 * preselects a color. setCurrentColor later moves the highlight and the scroll position.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.selectColor;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.ItemColorAdapter;

import palette.ColorPalette;

/**
 * Hidden color picker strip that lists ColorPalette.colorCodes and marks one as selected.
 */
public class LayoutSelectColor extends LinearLayout {

    public ItemColorAdapter adapter;

    @BindView(R.id.rcv_item_color)
    public RecyclerView rcvColor;
    public ItemColorListener itemColorListener;

    public LayoutSelectColor(Context context) {
        super(context);
        // Inflating with this as root attaches the layout to this view, and binding has to come
        // before any use of rcvColor.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_select_color, this));
        setVisibility(GONE);
        adapter = new ItemColorAdapter(ColorPalette.colorCodes, new callbacks.SelectionCallback(this));
        rcvColor.setAdapter(adapter);
        // Preselects the second palette entry. This has to follow adapter creation, or the null
        // guard in setCurrentColor would skip it.
        setCurrentColor(ColorPalette.colorCodes[1]);
    }

    public void setItemColorListener(ItemColorListener itemColorListener) {
        this.itemColorListener = itemColorListener;
    }

    public void setCurrentColor(String color) {
        if (adapter != null) {
            adapter.selectedColor = color;
            // Redraws every row after the selection changes, then scrolls to the index that
            // ColorPalette reports for this color.
            adapter.notifyDataSetChanged();
            rcvColor.scrollToPosition(ColorPalette.indexOf(color));
        }
    }

    public interface ItemColorListener {
        void onColorSelected(String color);
    }
}
