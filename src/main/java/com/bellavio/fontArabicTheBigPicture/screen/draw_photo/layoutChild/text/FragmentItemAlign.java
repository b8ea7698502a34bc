/*
 * Fragment showing the EffectAssets.alignIcons drawables in a RecyclerView through
 * ItemAlignAdapter, with selections going to a callbacks.SelectionCallback built around this
 * fragment.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellavio.fontArabicTheBigPicture.R;

import base.BaseFragment;

import assets.EffectAssets;

public class FragmentItemAlign extends BaseFragment {
    public ItemAlignAdapter adapter;

    @BindView(R.id.rcv_item_align)
    public RecyclerView rcvAlign;

    public AlignListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_align;
    }

    @Override
    public void setupViews() {
        // Base setup runs first, and rcvAlign has to be bound by the time the adapter is attached
        // below.
        super.setupViews();
        adapter = new ItemAlignAdapter(EffectAssets.alignIcons, new callbacks.SelectionCallback(this));
        rcvAlign.setAdapter(adapter);
    }

    public interface AlignListener {
        void onAlignSelected(int position);
    }
}
