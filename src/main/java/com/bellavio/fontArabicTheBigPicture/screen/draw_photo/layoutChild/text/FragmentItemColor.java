/*
 * Fragment form of the color strip: ItemColorAdapter over ColorPalette.colorCodes, with selections
 * routed through callbacks.SelectionCallback. newInstance stores the ColorListener and setupViews
 * builds the adapter. setCurrentColor updates the highlight and the scroll position only after
 * that.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellavio.fontArabicTheBigPicture.R;

import base.BaseFragment;

import palette.ColorPalette;

/*цвет*/

public class FragmentItemColor extends BaseFragment {
    public ItemColorAdapter adapter;
    @BindView(R.id.rcv_item_color)
    public RecyclerView rcvColor;
    public ColorListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_color;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        adapter = new ItemColorAdapter(ColorPalette.colorCodes, new callbacks.SelectionCallback(this));
        rcvColor.setAdapter(adapter);
    }

    public static FragmentItemColor newInstance(ColorListener listener) {
        FragmentItemColor fragment = new FragmentItemColor();
        // The listener is assigned straight to the field, and no fragment arguments are used.
        fragment.listener = listener;
        return fragment;
    }


    public void setCurrentColor(String color) {
        // Before setupViews the adapter is null, so an early call is ignored rather than
        // remembered.
        if (adapter != null) {
            adapter.selectedColor = color;
            adapter.notifyDataSetChanged();
            rcvColor.scrollToPosition(ColorPalette.indexOf(color));
        }
    }

    public interface ColorListener {
        void onColorSelected(String color);
    }
}
