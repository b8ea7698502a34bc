/*
 * Base FlexibleAdapter item whose identity is its string id, so the adapter treats rows with equal
 * ids as the same row.
 */
package items;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

/**
 * A row of a FlexibleAdapter list, known by its itemId: two rows with the same itemId are equal.
 */
public abstract class ListItem<VH extends RecyclerView.ViewHolder> extends AbstractFlexibleItem<VH> {

    /**
     * Equality and hash both read it, so it must be non-null and must not change while the item is
     * in a hashed collection.
     */
    public String itemId;

    public ListItem(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object o) {
        // Any ListItem subclass counts, so items of different classes with the same id are equal.
        return o instanceof ListItem && itemId.equals(((ListItem) o).itemId);
    }

    @Override
    public int hashCode() {
        return itemId.hashCode();
    }
}
