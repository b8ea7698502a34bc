/*
 * Connects FontAdapter.ViewHolder.itemTextViewFont to the row's R.id.itemTextViewFont TextView,
 * and clears it again on unbind.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class FontAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FontAdapter.ViewHolder target;

    public FontAdapter$ViewHolder_ViewBinding(FontAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails fast if the row layout lacks that id or holds something other than a TextView
        // there.
        target.itemTextViewFont = Utils.castView(Utils.findRequiredView(source, R.id.itemTextViewFont, "field 'itemTextViewFont'"), R.id.itemTextViewFont, "field 'itemTextViewFont'", TextView.class);
    }

    @Override
    public void unbind() {
        FontAdapter.ViewHolder target = this.target;
        // target is nulled before the field, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTextViewFont = null;
    }
}
