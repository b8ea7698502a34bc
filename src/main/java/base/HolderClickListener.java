/*
 * Click handler for an ornament row. It reads the adapter and position at click time, not when it
 * was created.
 */
package base;

import android.view.View;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament.ItemOrnamentAdapter;

/**
 * Row click of an ornament: reports the row's drawable id to the adapter's listener.
 */
public class HolderClickListener implements View.OnClickListener {
    public final ItemOrnamentAdapter.ViewHolder holder;

    public HolderClickListener(ItemOrnamentAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Taken from the holder on each click, so a recycled holder reports from its current
        // adapter and its current row.
        ItemOrnamentAdapter adapter = (ItemOrnamentAdapter) holder.getBindingAdapter();
        adapter.listener.onItemSelected(adapter.items.get(holder.getBindingAdapterPosition()).getImageSticker());
    }
}
