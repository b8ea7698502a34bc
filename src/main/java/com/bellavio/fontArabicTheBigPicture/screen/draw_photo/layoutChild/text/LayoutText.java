/*
 * Builds a hidden panel of text-styling tabs: a TabLayout tied to a ViewPager whose adapter holds
 * seven fragments. In order, they are Arabic font, font, text color, alignment, shadow, neon and
 * background color. Each fragment gets a TabSelectionListener carrying this panel and a number
 * from 0 to 6 equal to its page position. Callers push the current text state back into the tabs
 * through setCurrentAlign, applyColor and setCurrentBgColor, which update the matching fragment's
 * selection.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;
import com.google.android.material.tabs.TabLayout;

import base.TabPagerAdapter;

import listeners.TabSelectionListener;

import palette.ColorPalette;

import java.util.Objects;

public class LayoutText extends LinearLayout {
  @BindView(R.id.tabs)
  public TabLayout tabLayout;
  @BindView(R.id.view_pager)
  public ViewPager viewPager;

  public FragmentManager fragmentManager;
  public TabPagerAdapter pagerAdapter;

  public FragmentItemColor colorFragment;
  public FragmentItemColor shadowColorFragment;
  public FragmentItemColor neonColorFragment;
  public FragmentItemColor backgroundColorFragment;

  public FragmentItemFont fontFragment;
  public FragmentItemAlign alignFragment;

  public OnItemTextChangeListener itemTextChangeListener;

  public interface OnItemTextChangeListener {
    void onFontChanged(String fontPath);

    void onTextOption(int type, String value);
  }

  public LayoutText(Context context, FragmentManager fragmentManager) {
    super(context);
    this.fragmentManager = fragmentManager;

    // Inflating with this as the root attaches the layout's children to the panel itself, which is
    // where ButterKnife then finds tabs and view_pager.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_text, this);
    ButterKnife.bind(this, view);

    this.setVisibility(View.GONE);

    pagerAdapter = new TabPagerAdapter(this.fragmentManager);
    FragmentItemArabicFont arabicFontFragment = new FragmentItemArabicFont();
    arabicFontFragment.listener = new TabSelectionListener(this, 0);
    // Fragments and titles must be appended in pairs, so each title sits at the same index as its
    // page.
    pagerAdapter.fragments.add(arabicFontFragment);
    pagerAdapter.titles.add(getContext().getString(R.string.tabs_fontar));
    fontFragment = new FragmentItemFont();
    fontFragment.listener = new TabSelectionListener(this, 1);
    pagerAdapter.fragments.add(fontFragment);
    pagerAdapter.titles.add(getContext().getString(R.string.tabs_font));
    pagerAdapter.fragments.add(colorFragment = FragmentItemColor.newInstance(new TabSelectionListener(this, 2)));
    pagerAdapter.titles.add(getContext().getString(R.string.tabs_text_color));
    // Text color starts at palette entry 1, while shadow, neon and background start at entry 0.
    colorFragment.setCurrentColor(ColorPalette.colorCodes[1]);
    alignFragment = new FragmentItemAlign();
    alignFragment.listener = new TabSelectionListener(this, 3);
    pagerAdapter.fragments.add(alignFragment);
    pagerAdapter.titles.add(getContext().getString(R.string.tabs_text_alignment));


    pagerAdapter.fragments.add(shadowColorFragment = FragmentItemColor.newInstance(new TabSelectionListener(this, 4)));
    pagerAdapter.titles.add(getContext().getString(R.string.tabs_shadow));
    shadowColorFragment.setCurrentColor(ColorPalette.colorCodes[0]);

    pagerAdapter.fragments.add(neonColorFragment = FragmentItemColor.newInstance(new TabSelectionListener(this, 5)));
    pagerAdapter.titles.add(getContext().getString(R.string.tabs_neon));
    neonColorFragment.setCurrentColor(ColorPalette.colorCodes[0]);

    pagerAdapter.fragments.add(backgroundColorFragment = FragmentItemColor.newInstance(new TabSelectionListener(this, 6)));
    pagerAdapter.titles.add(getContext().getString(R.string.tabs_background_text));
    backgroundColorFragment.setCurrentColor(ColorPalette.colorCodes[0]);
    viewPager.setAdapter(pagerAdapter);
    // A limit equal to the page count (7) keeps every created page attached, instead of letting
    // the pager destroy pages far from the current one.
    viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    tabLayout.setupWithViewPager(viewPager);
  }

  public void setItemTextChangeListener(OnItemTextChangeListener itemTextChangeListener) {
    this.itemTextChangeListener = itemTextChangeListener;
  }


  public void setCurrentFont(String font) {
    // The font tab does not reflect the current font.
    Objects.requireNonNull(fontFragment);
  }

  public void setCurrentAlign(Layout.Alignment align) {
    // ALIGN_NORMAL maps to row 0 and ALIGN_OPPOSITE to row 2. Anything else maps to row 1,
    // including ALIGN_CENTER and null.
    int position = align == Layout.Alignment.ALIGN_NORMAL ? 0 : align == Layout.Alignment.ALIGN_OPPOSITE ? 2 : 1;
    ItemAlignAdapter adapter = alignFragment.adapter;
    // While the align fragment's adapter is still null, the requested position is not kept
    // anywhere.
    if (adapter != null) {
      adapter.selectedPosition = position;
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Target 7 sets the text color, 8 the shadow color and 9 the neon color. Any other value does
   * nothing.
   */
  public void applyColor(int colorTarget, String color) {
    switch (colorTarget) {
      case 7:
        colorFragment.setCurrentColor(color);
        break;
      case 8:
        shadowColorFragment.setCurrentColor(color);
        break;
      case 9:
        neonColorFragment.setCurrentColor(color);
        break;
      default:
    }
  }

  public void setCurrentBgColor(int drawableResId) {
    // drawableResId must appear in colorDrawables; otherwise position stays -1 and colorCodes[-1]
    // throws ArrayIndexOutOfBoundsException. The two palette arrays are read as parallel, so a
    // match at index 3 selects colorCodes[3].
    int position = -1;
    for (int i = 0; i < ColorPalette.colorDrawables.length; i++) {
      if (ColorPalette.colorDrawables[i] == drawableResId) {
        position = i;
        break;
      }
    }
    backgroundColorFragment.setCurrentColor(ColorPalette.colorCodes[position]);
  }
}
