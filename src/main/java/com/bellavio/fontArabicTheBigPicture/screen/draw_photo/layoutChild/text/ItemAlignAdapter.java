/*
 * RecyclerView adapter that shows one icon per drawable id in aligns and highlights the row at
 * selectedPosition. Each bind sets the icon, picks the selected or plain background and tint, and
 * reattaches a click listener built from the holder.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavio.fontArabicTheBigPicture.R;

import base.OnItemClickListener;

public class ItemAlignAdapter extends RecyclerView.Adapter {

    public int[] aligns;
    /**
     * Starts at 1, so the second icon is highlighted first. With aligns of length 3, row 1 is
     * white on the select background and rows 0 and 2 are black.
     */
    public int selectedPosition = 1;
    public AlignClickListener listener;

    public ItemAlignAdapter(int[] aligns, AlignClickListener listener) {
        this.aligns = aligns;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return aligns.length;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        int align = aligns[position];
        viewHolder.imAlign.setImageResource(align);
        // Compares against the holder's adapter position rather than the position argument.
        if (selectedPosition == holder.getAdapterPosition()) {
            viewHolder.imAlign.setBackgroundResource(R.drawable.round_color_stroke_select);
            // SRC_IN keeps the icon's shape but paints it fully white against the select
            // background. Other rows are painted black.
            viewHolder.imAlign.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        } else {
            viewHolder.imAlign.setBackgroundResource(R.drawable.round_color_stroke);
            viewHolder.imAlign.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        }
        // A new listener is made on each bind, so it wraps the holder that now shows this row.
        viewHolder.itemView.setOnClickListener(new OnItemClickListener(viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_align, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_align)
        public AppCompatImageView imAlign;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AlignClickListener {
        void onAlignSelected(int position);
    }
}
