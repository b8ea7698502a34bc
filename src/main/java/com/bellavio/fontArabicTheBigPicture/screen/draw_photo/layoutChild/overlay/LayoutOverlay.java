/*
 * Shows three tabs of curve effects, each backed by its own RecyclerView and ItemOverlayAdapter
 * built from an effect list, with previews drawn from a reduced copy of the photo. setBitmap must
 * run after the constructor has bound the views and before selectEffect, which uses the adapters
 * it creates. selectEffect toggles the static selection. It then either filters the listener
 * fragment's background bitmap with the chosen curve or reloads the plain background. Last, it
 * refreshes all three lists so their masks follow the selection.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;
import com.google.android.material.tabs.TabLayout;

import filter.CurveFilter;

import app.obveren.ObveRenCallbacks;

import assets.EffectAssets;

import overlaylisteners.AdapterCallback;
import overlaylisteners.OverlayTabListener;

import java.io.IOException;

public class LayoutOverlay extends LinearLayout {
    public long createdAt = System.currentTimeMillis();

    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.rcv_item_overlay_1)
    public RecyclerView rcvItemOverlay1;
    @BindView(R.id.rcv_item_overlay_2)
    public RecyclerView rcvItemOverlay2;
    @BindView(R.id.rcv_item_overlay_3)
    public RecyclerView rcvItemOverlay3;

    public ItemOverlayAdapter adapter1;
    public ItemOverlayAdapter adapter2;
    public ItemOverlayAdapter adapter3;
    public Bitmap previewBitmap;
    // Asset path of the selected effect, empty when none is selected
    public static String selectedEffect;
    public int selectedTab = 0;
    public ItemEffectListener itemEffectListener;

    public void setBitmap(Bitmap bitmap) {
        try {
            // Example: a 1000x750 photo gives a 200x150 preview. A side under 5 pixels divides to
            // 0, createScaledBitmap throws, and the full bitmap is used instead.
            previewBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5, false);
        } catch (Exception e) {
            previewBitmap = bitmap;
        }
        // Resetting the static selection means no row starts masked after a new bitmap is set.
        selectedEffect = "";
        // Existing tabs are removed first so repeated calls do not add extra tabs.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getString(R.string.filter, 1)));
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getString(R.string.filter, 2)));
        tabLayout.addTab(tabLayout.newTab().setText(getContext().getString(R.string.filter, 3)));
        // Each adapter gets an AdapterCallback carrying this layout and its index 0, 1 or 2,
        // matching the tab order above.
        adapter1 = new ItemOverlayAdapter(EffectAssets.getEffectPaths("A"), previewBitmap, new AdapterCallback(this, 0));
        adapter2 = new ItemOverlayAdapter(EffectAssets.getEffectPaths("B"), previewBitmap, new AdapterCallback(this, 1));
        adapter3 = new ItemOverlayAdapter(EffectAssets.getEffectPaths("C"), previewBitmap, new AdapterCallback(this, 2));
        rcvItemOverlay1.setAdapter(adapter1);
        rcvItemOverlay2.setAdapter(adapter2);
        rcvItemOverlay3.setAdapter(adapter3);

        // Listen for tab selection changes
        OverlayTabListener overlayTabListener = new OverlayTabListener(this);
        tabLayout.addOnTabSelectedListener(overlayTabListener);
    }

    public LayoutOverlay(Context context) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_overlay, this));
        // Starts hidden; setBitmap is still needed to fill the tabs and lists.
        setVisibility(GONE);
    }

    public void setItemEffectListener(ItemEffectListener itemEffectListener) {
        this.itemEffectListener = itemEffectListener;
    }

    public interface ItemEffectListener {
    }

    public static void selectEffect(LayoutOverlay layoutOverlay, String effect) {
        // Picking the already selected effect clears it, so a row acts as a toggle; effect must
        // not be null here.
        if (effect.equals(selectedEffect)) {
            selectedEffect = "";
        } else {
            selectedEffect = effect;
        }
        ItemEffectListener listener = layoutOverlay.itemEffectListener;
        if (listener != null) {
            // Apply the selected curve to the fragment's background, or restore it when cleared
            String effectPath = selectedEffect;
            // The listener is assumed to be an ObveRenCallbacks; any other implementation
            // fails this cast.
            ObveRenFragmentNew fragment = ((ObveRenCallbacks) listener).fragment;
            // A new filter per selection applies the curve to backgroundBitmap, not to the image
            // currently shown.
            fragment.drawHelper = new CurveFilter(fragment.getContext());
            // The sticker view is resized to the stored background size before either branch
            // redraws.
            fragment.stickerView.setLayoutParams(new LinearLayout.LayoutParams(fragment.backgroundWidth, fragment.backgroundHeight));
            if (!TextUtils.isEmpty(effectPath)) {
                try {
                    fragment.drawHelper.applyCurves(fragment.backgroundBitmap, fragment.getResources().getAssets().open(effectPath));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Shows the filtered result even when opening the asset failed and was only
                // printed.
                fragment.ivBackground.setImageBitmap(fragment.drawHelper.getFilteredBitmap());
            } else {
                // An empty selection restores the unfiltered background through
                // loadBackground(false).
                fragment.loadBackground(false);
            }
        }
        // All three adapters refresh so the mask moves even across tabs; they exist only after
        // setBitmap, otherwise these calls throw NullPointerException.
        layoutOverlay.adapter1.notifyDataSetChanged();
        layoutOverlay.adapter2.notifyDataSetChanged();
        layoutOverlay.adapter3.notifyDataSetChanged();
    }
}
