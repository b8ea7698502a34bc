/*
 * Binds the im_sticker ImageView of an ItemOrnamentAdapter row holder by looking it up in the
 * row's root view. unbind nulls it afterwards and throws if it is called a second time.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import butterknife.internal.Utils;

public class ItemOrnamentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ItemOrnamentAdapter.ViewHolder target;

    public ItemOrnamentAdapter$ViewHolder_ViewBinding(ItemOrnamentAdapter.ViewHolder target,
                                                      View source) {
        this.target = target;

        View view;
        // A row layout without im_sticker, or one where im_sticker is not an ImageView, throws
        // here while the holder is being built.
        view = Utils.findRequiredView(source, R.id.im_sticker, "field 'imSticker'");
        target.imSticker = Utils.castView(view, R.id.im_sticker, "field 'imSticker'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemOrnamentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This binding keeps no other views, so clearing target and imSticker releases everything
        // it held.
        this.target = null;

        target.imSticker = null;
    }
}
