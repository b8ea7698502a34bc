/*
 * Click handler for one row of either the colour list or the overlay list, chosen by the
 * constructor used. The adapter is read from the holder on each click.
 */
package clicks;

import android.view.View;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay.ItemOverlayAdapter;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.ItemColorAdapter;

/**
 * Row click of a colour swatch (marks the colour selected and reports it) or of an overlay effect
 * (reports the effect path to the overlay adapter's listener).
 */
public class ColorClickListener implements View.OnClickListener {
    private ItemColorAdapter.ViewHolder holder;
    private ItemOverlayAdapter.ViewHolder overlayHolder;
    /**
     * Holds a colour string or an effect path, depending on the constructor used, and stays fixed
     * for the row it was made for.
     */
    private final String value;

    public ColorClickListener(ItemColorAdapter.ViewHolder holder, String color) {
        this.holder = holder;
        this.value = color;
    }

    public ColorClickListener(ItemOverlayAdapter.ViewHolder overlayHolder, String effectPath) {
        this.overlayHolder = overlayHolder;
        this.value = effectPath;
    }

    @Override
    public void onClick(View v) {
        // The overlay case returns at once. It changes no selection state in its adapter.
        if (overlayHolder != null) {
            ((ItemOverlayAdapter) overlayHolder.getBindingAdapter()).listener.onEffectSelected(value);
            return;
        }
        ItemColorAdapter adapter = (ItemColorAdapter) holder.getBindingAdapter();
        // Stored before the redraw, so every row binds against the new colour and the mark moves
        // before the listener hears of the choice.
        adapter.selectedColor = value;
        adapter.notifyDataSetChanged();
        adapter.listener.onColorSelected(value);
    }
}
