/*
 * Lists curve effects, given as asset paths, in a RecyclerView. Each row shows a name taken from
 * its path and a preview of the shared bitmap with that curve applied. A row also shows a mask
 * when its path equals LayoutOverlay.selectedEffect. Every holder uses the adapter's single
 * CurveFilter when bound, and a click on a row hands the holder and its path to a
 * ColorClickListener.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;
import com.makeramen.roundedimageview.RoundedImageView;

import filter.CurveFilter;

import clicks.ColorClickListener;

import java.io.IOException;
import java.util.List;

public class ItemOverlayAdapter extends RecyclerView.Adapter<ItemOverlayAdapter.ViewHolder> {
    public final Bitmap bitmap;

    public interface EffectSelectedListener {
        void onEffectSelected(String effectPath);
    }

    public List<String> effectPaths;
    /**
     * Shared by all rows and replaced each time a holder is created, so binding always uses the
     * filter from the most recently built holder.
     */
    public CurveFilter filter;
    public EffectSelectedListener listener;

    public ItemOverlayAdapter(List<String> effectPaths, Bitmap bitmap, EffectSelectedListener listener) {
        this.effectPaths = effectPaths;
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_overlay, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(effectPaths.get(position));
    }

    @Override
    public int getItemCount() {
        return effectPaths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_effectname)
        public TextView tvEffectName;
        @BindView(R.id.im_effect)
        public RoundedImageView imEffect;
        @BindView(R.id.ll_mask)
        public View llMask;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Assigns the outer adapter's field, not a per-holder filter.
            filter = new CurveFilter(itemView.getContext());
        }

        public void setData(String effectPath) {
            if (!TextUtils.isEmpty(effectPath)) {
                // For a path like "a/b/name.acv" the split gives three parts and the label becomes
                // "name"; with fewer than three segments the old label stays, which can be stale
                // on a recycled row.
                String[] split = effectPath.split("/");
                if (split.length > 2) {
                    tvEffectName.setText(split[2].replace(".acv", ""));
                }
                // Compared against the static selection, so an empty selection never masks a
                // non-empty path.
                if (effectPath.equals(LayoutOverlay.selectedEffect)) {
                    llMask.setVisibility(View.VISIBLE);
                } else {
                    llMask.setVisibility(View.GONE);
                }
                // Without a bitmap, the image and click listener are left as a recycled holder
                // last had them.
                if (bitmap != null) {
                    try {
                        // If the asset cannot be opened the exception is only printed, and the row
                        // still shows getFilteredBitmap.
                        filter.applyCurves(bitmap, itemView.getContext().getAssets().open(effectPath));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imEffect.setImageBitmap(filter.getFilteredBitmap());
                    itemView.setOnClickListener(new ColorClickListener(this, effectPath));
                }
            }
        }
    }
}
