/*
 * A preview screen. BaseFragment inflates it, and once the view exists the image is decoded from
 * the path argument.
 */
package com.bellavio.fontArabicTheBigPicture.screen.previewScreen;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bellavio.fontArabicTheBigPicture.R;

import base.BaseFragment;

/**
 * Shows the saved image whose path is the argument "put bitmap".
 */
public class PreviewFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.frm_preview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView ivPreview = view.findViewById(R.id.iv_preview);
        // Decoded on the main thread at full size. A missing or unreadable file gives null and an
        // empty image. Arguments must be set, or getArguments is null.
        ivPreview.setImageBitmap(BitmapFactory.decodeFile(getArguments().getString("put bitmap")));
    }
}
