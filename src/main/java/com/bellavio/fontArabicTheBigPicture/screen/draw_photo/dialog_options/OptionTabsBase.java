/*
 * Abstract LinearLayout base for option tab panels. It holds an int tabsType with a getter and
 * setter, three child views that OptionTabsBase_ViewBinding fills, and a default FlexibleAdapter
 * item-click handler.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.dialog_options;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellavio.fontArabicTheBigPicture.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public abstract class OptionTabsBase extends LinearLayout implements FlexibleAdapter.OnItemClickListener {

    /**
     * Stays 0 until setTabsType is called, because nothing else assigns it.
     */
    public int tabsType;
    @BindView(R.id.rcv_options_effect)
    public RecyclerView rcvOptionsEffect;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.layout_close)
    public LinearLayout layoutClose;

    public int getTabsType() {
        return tabsType;
    }

    public void setTabsType(int tabsType) {
        this.tabsType = tabsType;
    }

    @Override
    public boolean onItemClick(View itemView, int position) {
        // This default ignores the item view and returns false for every position.
        return false;
    }

    protected OptionTabsBase() {
        super(null);
    }
}
