/*
 * Fragment listing every file in the fonts asset folder through FontAdapter, each previewed in its
 * own typeface. setupViews reads the folder once and builds the adapter. A click arrives as a full
 * asset path and is passed to listener after casting it to TabSelectionListener.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.models.FontText;

import base.BaseFragment;

import assets.EffectAssets;

import listeners.TabSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/*стиль текста*/

public class FragmentItemFont extends BaseFragment {
    private int[] alignIcons = EffectAssets.alignIcons;
    private String language = Locale.getDefault().getLanguage();
    public List<FontText> fonts = new ArrayList<>();

    @BindView(R.id.rcv_item_font)
    public RecyclerView rcvFont;
    public FontListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_font;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        String[] fontFileNames = null;
        try {
            // Yields bare file names such as "X.ttf". FontAdapter adds "fonts/" both for the
            // previews and for the path sent on click.
            fontFileNames = getActivity().getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<String> fontNames = Arrays.asList(fontFileNames);
        rcvFont.setAdapter(new FontAdapter(getActivity(), fontNames, new FontAdapter.FontClickListener() {
            // The cast below requires listener to implement TabSelectionListener as well as
            // FontListener.
            @Override
            public void onFontClicked(String font) {
                // the host's listener also handles the font selection
                ((TabSelectionListener) listener).onFontSelected(font);
            }
        }));

    }

    public interface FontListener {
    }
}
