/*
 * Shows sticker categories, taken from the folder names under the "sticker" asset directory, and a
 * grid of the stickers in the chosen category. initContent lists the categories on a background
 * thread, loads the file list of the category at defaultIndex, then builds both RecyclerViews on
 * the UI thread. Choosing a category loads its files if they are not already cached in
 * category.stickers, then swaps them into stickerAdapter. stickerAdapter exists only after that
 * UI-thread block has run.
 */
package com.bellavio.fontArabicTheBigPicture.sticker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellavio.fontArabicTheBigPicture.R;

import base.BaseActivity;

import java.util.ArrayList;

import category.StickerCategory;

public class StickerActivity extends BaseActivity implements CategoryAdapterAv.OnCategorySelectedListener {
    public StickerAdapter stickerAdapter;

    @BindView(R.id.ivBackSticker)
    public ImageView ivBackSticker;

    @BindView(R.id.rvCategorySticker)
    public RecyclerView rvCategorySticker;

    @BindView(R.id.rvSticker)
    public RecyclerView rvSticker;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sticker;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<StickerCategory> categories = new ArrayList<>();

                try {
                    // Each entry under the "sticker" asset folder becomes one category, named
                    // after the entry.
                    String[] categoryNames = getAssets().list("sticker");
                    for (String categoryName : categoryNames) {
                        StickerCategory category = new StickerCategory();
                        category.name = categoryName;
                        categories.add(category);
                    }

                    // Any failure, such as an empty folder list, is caught by the handler below,
                    // and the UI block is still posted.
                    loadCategoryStickers(categories.get(defaultIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view fields are null once the bindings have been cleared, so a
                        // thread that finishes after the views are gone does nothing.
                        if (rvCategorySticker == null) {
                            return;
                        }
                        CategoryAdapterAv adapter = new CategoryAdapterAv(StickerActivity.this, categories, StickerActivity.this);
                        rvCategorySticker.setLayoutManager(new LinearLayoutManager(StickerActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        rvCategorySticker.setAdapter(adapter);

                        stickerAdapter = new StickerAdapter(StickerActivity.this, categories.get(defaultIndex).stickers);
                        rvSticker.setLayoutManager(new GridLayoutManager(StickerActivity.this, 4));
                        rvSticker.setAdapter(stickerAdapter);
                    }
                });
            }
        }).start();

    }

    @Override
    public void onCategorySelected(final StickerCategory category) {
        // This runs from the row click on the UI thread, so a category that has not been loaded
        // yet has its assets listed on that thread.
        loadCategoryStickers(category);
        stickerAdapter.setData(category.stickers);
        stickerAdapter.notifyDataSetChanged();
    }

    public final void loadCategoryStickers(StickerCategory category) {
        try {
            // Listing happens only while the list is null or empty, so a loaded category reuses
            // its cached paths, while a folder holding nothing but icon.png is listed again on
            // every selection.
            if (category.stickers == null || category.stickers.size() <= 0) {
                String[] fileNames = getAssets().list("sticker/" + category.name);
                ArrayList<String> stickerPaths = new ArrayList<>();
                for (int i = 0; i < fileNames.length; i++) {
                    // icon.png is not listed as a sticker
                    if (fileNames[i].equals("icon.png")) {
                        continue;
                    }
                    // Builds an asset-relative path, e.g. category "cats" and file "a.png" give
                    // "sticker/cats/a.png".
                    stickerPaths.add("sticker" + "/" + category.name + "/" + fileNames[i]);
                }
                category.stickers = stickerPaths;
            }
        } catch (Exception e) {
            // On failure category.stickers keeps whatever value it had, possibly null.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ivBackSticker})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackSticker:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Index of the category whose stickers are loaded and shown first.
     */
    public static final int defaultIndex = 0;
}
