/*
 * Connects FontArAdapter.ViewHolder.itemTextViewFont to the row view whose id is
 * R.id.itemTextViewFontAr, and clears it again on unbind.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class FontArAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FontArAdapter.ViewHolder target;

    public FontArAdapter$ViewHolder_ViewBinding(FontArAdapter.ViewHolder target, View source) {
        this.target = target;

        // The field name and the id differ here. Lookup fails fast if the view is absent or is not
        // a TextView.
        target.itemTextViewFont = Utils.castView(Utils.findRequiredView(source, R.id.itemTextViewFontAr, "field 'itemTextViewFont'"), R.id.itemTextViewFontAr, "field 'itemTextViewFont'", TextView.class);
    }

    @Override
    public void unbind() {
        FontArAdapter.ViewHolder target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTextViewFont = null;
    }
}
