/*
 * Fills the three view fields of an OptionTabsBase from a source view, casting each one to the
 * type its field declares. The class attaches no listeners, so unbind only has to drop references.
 * Once unbind has cleared target, any further call throws.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.dialog_options;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class OptionTabsBase_ViewBinding implements Unbinder {
    public OptionTabsBase target;

    public OptionTabsBase_ViewBinding(OptionTabsBase target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw and stops construction, and a view of the
        // wrong class makes castView throw, both with the quoted field name in the message.
        view = Utils.findRequiredView(source, R.id.rcv_options_effect, "field 'rcvOptionsEffect'");
        target.rcvOptionsEffect = Utils.castView(view, R.id.rcv_options_effect, "field 'rcvOptionsEffect'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose'");
        target.layoutClose = Utils.castView(view, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OptionTabsBase target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field writes means a second unbind fails at the null check
        // instead of re-clearing.
        this.target = null;

        target.rcvOptionsEffect = null;
        target.ivMore = null;
        target.layoutClose = null;
    }
}
