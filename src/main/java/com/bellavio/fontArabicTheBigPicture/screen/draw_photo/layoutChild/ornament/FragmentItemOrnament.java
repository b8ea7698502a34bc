/*
 * Fragment that shows a list of StickerItem in a RecyclerView. newInstance copies the given items
 * into the fragment's own list and stores the selection listener. initView then builds an
 * ItemOrnamentAdapter over that same list, with an OrnamentItemHandler wrapping this fragment as
 * its selection handler.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.models.StickerItem;

import base.BaseFragment;
import handlers.OrnamentItemHandler;

import java.util.ArrayList;
import java.util.List;

public class FragmentItemOrnament extends BaseFragment {

    public OrnamentSelectListener listener;
    public ItemOrnamentAdapter adapter;
    @BindView(R.id.rcv_ornament)
    public RecyclerView rcvOrnament;
    /**
     * Initialised at declaration so that newInstance can clear and fill the list before any
     * lifecycle call.
     */
    public List<StickerItem> items = new ArrayList<>();

    /**
     * The list is copied, so later changes to the caller's list do not reach this fragment,
     * although the StickerItem objects themselves are shared. Passing a null list makes addAll
     * throw a NullPointerException.
     */
    public static FragmentItemOrnament newInstance(List<StickerItem> items, OrnamentSelectListener listener) {
        FragmentItemOrnament fragment = new FragmentItemOrnament();
        fragment.items.clear();
        fragment.items.addAll(items);
        fragment.listener = listener;
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_ornament;
    }


    @Override
    public void initView() {
        super.initView();

        // The adapter keeps this fragment's items list by reference, so changes to items show up
        // in the adapter's count and rows.
        adapter = new ItemOrnamentAdapter(items, new OrnamentItemHandler(this));
        // Turning off nested scrolling lets an enclosing scrolling parent handle the gesture
        // instead of this list.
        rcvOrnament.setNestedScrollingEnabled(false);
        rcvOrnament.setAdapter(adapter);
    }

    public interface OrnamentSelectListener {
        void onOrnamentSelected(int resId);
    }
}
