/*
 * Shows Arabic quotes in two tabs over a ViewPager: a library tab and a my-quotes tab. Each tab is
 * a ListQuoteArabicFrag whose role is set by the boolean "put data fragment" argument. onCreate
 * inflates the layout, binds the views, fills the adapter's fragment and title lists in matching
 * order, and then links the tabs to the pager. The back button finishes with RESULT_CANCELED.
 */
package com.bellavio.fontArabicTheBigPicture.screen.moreQuote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavio.fontArabicTheBigPicture.R;
import com.google.android.material.tabs.TabLayout;

import base.TabPagerAdapter;

public class ArabicQuote extends base.BaseActivity {

    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public TabPagerAdapter pagerAdapter;

    @OnClick(R.id.im_back)
    public void click() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_quote_ar);
        ButterKnife.bind(this, getWindow().getDecorView());
        tvTitle.setText(getString(R.string.quotetool));

        // Tabs appear in the order fragments are added, so fragments and titles must stay
        // equal in length and order.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        Bundle libraryArgs = new Bundle();
        // false makes the fragment load the bundled Arabic quote file. The second fragment gets
        // true and shows the user's stored quotes instead.
        libraryArgs.putBoolean("put data fragment", false);
        Fragment libraryFragment = new ListQuoteArabicFrag();
        libraryFragment.setArguments(libraryArgs);
        String libraryTitle = getString(R.string.quote_library);
        pagerAdapter.fragments.add(libraryFragment);
        pagerAdapter.titles.add(libraryTitle);
        Bundle myQuoteArgs = new Bundle();
        myQuoteArgs.putBoolean("put data fragment", true);
        Fragment myQuoteFragment = new ListQuoteArabicFrag();
        myQuoteFragment.setArguments(myQuoteArgs);
        String myQuoteTitle = getString(R.string.my_quote);
        pagerAdapter.fragments.add(myQuoteFragment);
        pagerAdapter.titles.add(myQuoteTitle);
        viewPager.setAdapter(pagerAdapter);
        // Tab views are created by this call, so the margin loop below must come after it. Before
        // it, getTabCount returns 0 and no margin would be set.
        tabs.setupWithViewPager(viewPager);

        // Right margin after every tab except the last one
        for (int i = 0; i < tabs.getTabCount() - 1; i++) {
            // Child 0 of the TabLayout is the strip that holds one view per tab. With the two tabs
            // added here, the loop runs once, for i = 0, and gives only the first tab a right
            // margin.
            View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // setMargins takes pixels, so the gap is 30 px whatever the screen density.
            p.setMargins(0, 0, 30, 0);
            tab.requestLayout();
        }

    }

}
