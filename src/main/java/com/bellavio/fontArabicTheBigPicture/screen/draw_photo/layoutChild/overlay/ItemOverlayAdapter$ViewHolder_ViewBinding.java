/*
 * Fills an ItemOverlayAdapter.ViewHolder's name text, rounded preview image and mask view from one
 * inflated item view, and clears those fields again on unbind.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ItemOverlayAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ItemOverlayAdapter.ViewHolder target;

    public ItemOverlayAdapter$ViewHolder_ViewBinding(ItemOverlayAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvEffectName = Utils.castView(Utils.findRequiredView(source, R.id.tv_effectname, "field 'tvEffectName'"), R.id.tv_effectname, "field 'tvEffectName'", TextView.class);
        target.imEffect = Utils.castView(Utils.findRequiredView(source, R.id.im_effect, "field 'imEffect'"), R.id.im_effect, "field 'imEffect'", RoundedImageView.class);
        // The mask is kept as a plain View, so it is looked up without any cast.
        target.llMask = Utils.findRequiredView(source, R.id.ll_mask, "field 'llMask'");
    }

    @Override
    public void unbind() {
        ItemOverlayAdapter.ViewHolder target = this.target;
        // Because the target is set to null below, calling unbind twice throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEffectName = null;
        target.imEffect = null;
        target.llMask = null;
    }
}
