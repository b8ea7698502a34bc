/*
 * Click handler for one row of either the font list or the align list. Which list it serves
 * depends on the constructor used, and only that holder field is set.
 */
package base;

import android.view.View;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.FontArAdapter;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.ItemAlignAdapter;

/**
 * Row click of an align icon (selects its position and reports it) or of an Arabic font (reports
 * its asset path, "fontar/" + name).
 */
public class OnItemClickListener implements View.OnClickListener {
    private FontArAdapter.ViewHolder fontHolder;
    private ItemAlignAdapter.ViewHolder alignHolder;

    public OnItemClickListener(FontArAdapter.ViewHolder fontHolder) {
        this.fontHolder = fontHolder;
    }

    public OnItemClickListener(ItemAlignAdapter.ViewHolder alignHolder) {
        this.alignHolder = alignHolder;
    }

    @Override
    public void onClick(View v) {
        // The font case is checked first. Without a font holder, the align holder is used.
        if (fontHolder != null) {
            FontArAdapter adapter = (FontArAdapter) fontHolder.getBindingAdapter();
            // An item name like "a.ttf" is reported as "fontar/a.ttf".
            adapter.listener.onFontClicked("fontar/" + adapter.getItem(fontHolder.getLayoutPosition()));
            return;
        }
        ItemAlignAdapter adapter = (ItemAlignAdapter) alignHolder.getBindingAdapter();
        // The selection is stored before the redraw so the rows bind against the new position.
        adapter.selectedPosition = alignHolder.getAdapterPosition();
        // Every row is redrawn, so the old row loses its mark and the new one gains it, before the
        // listener is told.
        adapter.notifyDataSetChanged();
        adapter.listener.onAlignSelected(adapter.selectedPosition);
    }
}
