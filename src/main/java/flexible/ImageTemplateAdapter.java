/*
 * FlexibleAdapter subclass that adds no state; construction and list replacement go straight to
 * the library.
 */
package flexible;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * FlexibleAdapter of the template screen; its OnItemClickListener is FlexibleAdapter's.
 */
public class ImageTemplateAdapter<T extends IFlexible> extends FlexibleAdapter<T> {

    public ImageTemplateAdapter(List<T> items, Object listeners) {
        // listeners is handed to FlexibleAdapter as it is.
        super(items, listeners);
    }

    /**
     * Replaces the shown items, re-adding the sub items of every expanded header.
     */
    public void updateItems(List<T> items) {
        updateDataSet(items);
    }
}
