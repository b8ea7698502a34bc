/*
 * Fragment that lists every file in the fontar asset folder and previews them through
 * FontArAdapter. setupViews reads the folder names once and builds the adapter. A font choice that
 * reaches the adapter's listener is forwarded to listener, cast to TabSelectionListener.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellavio.fontArabicTheBigPicture.R;

import base.BaseFragment;

import assets.EffectAssets;

import listeners.TabSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FragmentItemArabicFont extends BaseFragment {
    private int[] alignIcons = EffectAssets.alignIcons;
    private String language = Locale.getDefault().getLanguage();
    private List<String> fontList = new ArrayList<>();


    @BindView(R.id.rcv_item_font_ar)
    public RecyclerView rcvFont;
    public ArabicFontListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_arabic_font;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        String[] fontFileNames = null;
        try {
            // Names come back relative to the folder, for example "X.ttf". FontArAdapter adds the
            // "fontar/" prefix itself when it loads the typeface.
            fontFileNames = getActivity().getAssets().list("fontar");
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<String> fonts = Arrays.asList(fontFileNames);
        // Receives a path such as "fontar/A.ttf" and hands it on like FragmentItemFont does.
        rcvFont.setAdapter(new FontArAdapter(getActivity(), fonts, new FontArAdapter.ArFontClickListener() {
            // listener must also implement TabSelectionListener for the cast below to succeed.
            @Override
            public void onFontClicked(String font) {
                ((TabSelectionListener) listener).onFontSelected(font);
            }
        }));


    }

    public interface ArabicFontListener {
    }
}
