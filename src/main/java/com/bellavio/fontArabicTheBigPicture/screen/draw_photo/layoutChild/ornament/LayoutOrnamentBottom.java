/*
 * Bottom-sheet dialog with three tabs of ornament stickers: line decorations, typography and
 * borders. onCreateView inflates the layout and binds its views. It then builds one
 * FragmentItemOrnament per tab from a fixed list of drawables, each with an OrnamentTabListener
 * made from this dialog and the tab index 0, 1 or 2. The tabs are registered in a TabPagerAdapter,
 * connected to the ViewPager and TabLayout, and then spaced apart. onStart styles the dialog
 * window once it exists.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.models.StickerItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

import assets.EffectAssets;
import base.TabPagerAdapter;
import listeners.OrnamentTabListener;

import java.util.ArrayList;

public class LayoutOrnamentBottom extends BottomSheetDialogFragment {

    @BindView(R.id.bottom_sheet)
    public ConstraintLayout bottomSheet;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    /**
     * This class never assigns listener, so it stays null unless set from outside.
     */
    public OnOrnamentSelectListener listener;


    /**
     * Refers to the same adapter as the local variable in onCreateView, so the fragments can be
     * added through either name.
     */
    public TabPagerAdapter pagerAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_ornament, container, false);
        // Binding has to happen first, because tabs and viewPager are used later in this method.
        ButterKnife.bind(this, view);
        // The child fragment manager makes the tab pages children of this dialog fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter = adapter;
        int[] resIds = EffectAssets.resIds;
        ArrayList<StickerItem> lineItems = new ArrayList<>();
        // Stickers appear in the order they are added. The numbering skips some values, so a
        // sticker's position in the list differs from the number in its name; line_19 is at
        // position 17, for example.
        lineItems.add(new StickerItem(R.drawable.line_1));
        lineItems.add(new StickerItem(R.drawable.line_2));
        lineItems.add(new StickerItem(R.drawable.line_3));
        lineItems.add(new StickerItem(R.drawable.line_4));
        lineItems.add(new StickerItem(R.drawable.line_5));
        lineItems.add(new StickerItem(R.drawable.line_6));
        lineItems.add(new StickerItem(R.drawable.line_7));
        lineItems.add(new StickerItem(R.drawable.line_8));
        lineItems.add(new StickerItem(R.drawable.line_9));
        lineItems.add(new StickerItem(R.drawable.line_10));
        lineItems.add(new StickerItem(R.drawable.line_11));
        lineItems.add(new StickerItem(R.drawable.line_12));
        lineItems.add(new StickerItem(R.drawable.line_13));
        lineItems.add(new StickerItem(R.drawable.line_14));
        lineItems.add(new StickerItem(R.drawable.line_15));
        lineItems.add(new StickerItem(R.drawable.line_16));
        lineItems.add(new StickerItem(R.drawable.line_17));
        lineItems.add(new StickerItem(R.drawable.line_19));
        lineItems.add(new StickerItem(R.drawable.line_20));
        lineItems.add(new StickerItem(R.drawable.line_21));
        lineItems.add(new StickerItem(R.drawable.line_22));
        lineItems.add(new StickerItem(R.drawable.line_23));
        lineItems.add(new StickerItem(R.drawable.line_24));
        lineItems.add(new StickerItem(R.drawable.line_26));
        lineItems.add(new StickerItem(R.drawable.line_27));
        lineItems.add(new StickerItem(R.drawable.line_28));
        lineItems.add(new StickerItem(R.drawable.line_29));
        lineItems.add(new StickerItem(R.drawable.line_30));
        lineItems.add(new StickerItem(R.drawable.line_31));
        lineItems.add(new StickerItem(R.drawable.line_32));
        lineItems.add(new StickerItem(R.drawable.line_33));
        lineItems.add(new StickerItem(R.drawable.line_34));
        lineItems.add(new StickerItem(R.drawable.line_35));
        lineItems.add(new StickerItem(R.drawable.line_36));
        lineItems.add(new StickerItem(R.drawable.line_37));
        lineItems.add(new StickerItem(R.drawable.line_38));
        lineItems.add(new StickerItem(R.drawable.line_40));
        lineItems.add(new StickerItem(R.drawable.line_41));
        lineItems.add(new StickerItem(R.drawable.line_42));
        lineItems.add(new StickerItem(R.drawable.line_43));
        lineItems.add(new StickerItem(R.drawable.line_44));
        lineItems.add(new StickerItem(R.drawable.line_45));
        lineItems.add(new StickerItem(R.drawable.line_47));
        lineItems.add(new StickerItem(R.drawable.line_48));
        lineItems.add(new StickerItem(R.drawable.line_50));
        lineItems.add(new StickerItem(R.drawable.line_51));
        lineItems.add(new StickerItem(R.drawable.line_52));
        // The 47 line stickers get a listener tagged 0, the first tab index.
        FragmentItemOrnament lineOrnament = FragmentItemOrnament.newInstance(lineItems, new OrnamentTabListener(this, 0));
        String lineTitle = getString(R.string.tabs_line_decorate);
        // Fragments and titles go into parallel lists, so index i of each must describe the same
        // page. Adding to one list without the other would put the wrong title on later tabs.
        adapter.fragments.add(lineOrnament);
        adapter.titles.add(lineTitle);
        // 48 items: typo_1 to typo_40, then t2 to t9.
        ArrayList<StickerItem> typoItems = new ArrayList<>();
        typoItems.add(new StickerItem(R.drawable.typo_1));
        typoItems.add(new StickerItem(R.drawable.typo_2));
        typoItems.add(new StickerItem(R.drawable.typo_3));
        typoItems.add(new StickerItem(R.drawable.typo_4));
        typoItems.add(new StickerItem(R.drawable.typo_5));
        typoItems.add(new StickerItem(R.drawable.typo_6));
        typoItems.add(new StickerItem(R.drawable.typo_7));
        typoItems.add(new StickerItem(R.drawable.typo_8));
        typoItems.add(new StickerItem(R.drawable.typo_9));
        typoItems.add(new StickerItem(R.drawable.typo_10));
        typoItems.add(new StickerItem(R.drawable.typo_11));
        typoItems.add(new StickerItem(R.drawable.typo_12));
        typoItems.add(new StickerItem(R.drawable.typo_13));
        typoItems.add(new StickerItem(R.drawable.typo_14));
        typoItems.add(new StickerItem(R.drawable.typo_15));
        typoItems.add(new StickerItem(R.drawable.typo_16));
        typoItems.add(new StickerItem(R.drawable.typo_17));
        typoItems.add(new StickerItem(R.drawable.typo_18));
        typoItems.add(new StickerItem(R.drawable.typo_19));
        typoItems.add(new StickerItem(R.drawable.typo_20));
        typoItems.add(new StickerItem(R.drawable.typo_21));
        typoItems.add(new StickerItem(R.drawable.typo_22));
        typoItems.add(new StickerItem(R.drawable.typo_23));
        typoItems.add(new StickerItem(R.drawable.typo_24));
        typoItems.add(new StickerItem(R.drawable.typo_25));
        typoItems.add(new StickerItem(R.drawable.typo_26));
        typoItems.add(new StickerItem(R.drawable.typo_27));
        typoItems.add(new StickerItem(R.drawable.typo_28));
        typoItems.add(new StickerItem(R.drawable.typo_29));
        typoItems.add(new StickerItem(R.drawable.typo_30));
        typoItems.add(new StickerItem(R.drawable.typo_31));
        typoItems.add(new StickerItem(R.drawable.typo_32));
        typoItems.add(new StickerItem(R.drawable.typo_33));
        typoItems.add(new StickerItem(R.drawable.typo_34));
        typoItems.add(new StickerItem(R.drawable.typo_35));
        typoItems.add(new StickerItem(R.drawable.typo_36));
        typoItems.add(new StickerItem(R.drawable.typo_37));
        typoItems.add(new StickerItem(R.drawable.typo_38));
        typoItems.add(new StickerItem(R.drawable.typo_39));
        typoItems.add(new StickerItem(R.drawable.typo_40));
        typoItems.add(new StickerItem(R.drawable.t2));
        typoItems.add(new StickerItem(R.drawable.t3));
        typoItems.add(new StickerItem(R.drawable.t4));
        typoItems.add(new StickerItem(R.drawable.t5));
        typoItems.add(new StickerItem(R.drawable.t6));
        typoItems.add(new StickerItem(R.drawable.t7));
        typoItems.add(new StickerItem(R.drawable.t8));
        typoItems.add(new StickerItem(R.drawable.t9));
        // The typography tab's listener is tagged 1.
        FragmentItemOrnament typoOrnament = FragmentItemOrnament.newInstance(typoItems, new OrnamentTabListener(this, 1));
        String typoTitle = getString(R.string.tabs_typography);
        pagerAdapter.fragments.add(typoOrnament);
        pagerAdapter.titles.add(typoTitle);
        // 39 border drawables, with border_13 and border_14 absent from the sequence.
        ArrayList<StickerItem> borderItems = new ArrayList<>();
        borderItems.add(new StickerItem(R.drawable.border_1));
        borderItems.add(new StickerItem(R.drawable.border_2));
        borderItems.add(new StickerItem(R.drawable.border_3));
        borderItems.add(new StickerItem(R.drawable.border_4));
        borderItems.add(new StickerItem(R.drawable.border_5));
        borderItems.add(new StickerItem(R.drawable.border_6));
        borderItems.add(new StickerItem(R.drawable.border_7));
        borderItems.add(new StickerItem(R.drawable.border_8));
        borderItems.add(new StickerItem(R.drawable.border_9));
        borderItems.add(new StickerItem(R.drawable.border_10));
        borderItems.add(new StickerItem(R.drawable.border_11));
        borderItems.add(new StickerItem(R.drawable.border_12));
        borderItems.add(new StickerItem(R.drawable.border_15));
        borderItems.add(new StickerItem(R.drawable.border_16));
        borderItems.add(new StickerItem(R.drawable.border_17));
        borderItems.add(new StickerItem(R.drawable.border_18));
        borderItems.add(new StickerItem(R.drawable.border_19));
        borderItems.add(new StickerItem(R.drawable.border_20));
        borderItems.add(new StickerItem(R.drawable.border_21));
        borderItems.add(new StickerItem(R.drawable.border_22));
        borderItems.add(new StickerItem(R.drawable.border_23));
        borderItems.add(new StickerItem(R.drawable.border_24));
        borderItems.add(new StickerItem(R.drawable.border_25));
        borderItems.add(new StickerItem(R.drawable.border_26));
        borderItems.add(new StickerItem(R.drawable.border_27));
        borderItems.add(new StickerItem(R.drawable.border_28));
        borderItems.add(new StickerItem(R.drawable.border_29));
        borderItems.add(new StickerItem(R.drawable.border_30));
        borderItems.add(new StickerItem(R.drawable.border_31));
        borderItems.add(new StickerItem(R.drawable.border_32));
        borderItems.add(new StickerItem(R.drawable.border_33));
        borderItems.add(new StickerItem(R.drawable.border_34));
        borderItems.add(new StickerItem(R.drawable.border_35));
        borderItems.add(new StickerItem(R.drawable.border_36));
        borderItems.add(new StickerItem(R.drawable.border_37));
        borderItems.add(new StickerItem(R.drawable.border_38));
        borderItems.add(new StickerItem(R.drawable.border_39));
        borderItems.add(new StickerItem(R.drawable.border_40));
        borderItems.add(new StickerItem(R.drawable.border_41));
        // The border tab's listener is tagged 2.
        FragmentItemOrnament borderOrnament = FragmentItemOrnament.newInstance(borderItems, new OrnamentTabListener(this, 2));
        String borderTitle = getString(R.string.tabs_border);
        pagerAdapter.fragments.add(borderOrnament);
        pagerAdapter.titles.add(borderTitle);
        // The adapter is attached only after all three pages are added, so the pager starts with a
        // count of 3.
        viewPager.setAdapter(pagerAdapter);

        // With 3 pages, a limit of 3 keeps every page alive, so switching tabs does not rebuild a
        // FragmentItemOrnament.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // setupWithViewPager creates one tab per page, so tabs exist only after this call and the
        // margin loop has to follow it.
        tabs.setupWithViewPager(viewPager);
        // With 3 tabs the loop runs for i = 0 and 1, leaving the third tab without a margin.
        for (int i = 0; i < tabs.getTabCount() - 1; i++) {
            // Right margin between tabs, except after the last one
            View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // setMargins takes pixels, so the gap is 30 px whatever the screen density.
            p.setMargins(0, 0, 30, 0);
            // Changing the params alone does not relayout the tab, so requestLayout is needed for
            // the margin to show.
            tab.requestLayout();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, for example when the fragment is not shown as a dialog, and in
        // that case the window is left unstyled.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // With FLAG_DIM_BEHIND set, 0.3 darkens the content behind the sheet by 30%.
            windowParams.dimAmount = 0.3f;
            // The flags are OR'ed in, so flags already set on the window are kept.
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setAttributes(windowParams);

            // The sheet closes on back and on taps outside it.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent window background lets the sheet's own layout background set its look.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Callback taking a drawable resource id and an int tag; the tab listeners in onCreateView are
     * created with the tags 0, 1 and 2 in tab order.
     */
    public interface OnOrnamentSelectListener {
        void applyDrawable(int resId, int tag);
    }
}
