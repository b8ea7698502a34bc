/*
 * Forwards an ornament picked in the item adapter to the fragment's listener, passing the resource
 * id unchanged.
 */
package handlers;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament.FragmentItemOrnament;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament.ItemOrnamentAdapter;

/**
 * Passes an ornament picked in the list to the fragment's listener.
 */
public class OrnamentItemHandler implements ItemOrnamentAdapter.ItemSelectListener {
    public final FragmentItemOrnament fragment;

    public OrnamentItemHandler(FragmentItemOrnament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int resId) {
        // fragment.listener is read at the moment of selection, so it must be set before any item
        // can be picked.
        fragment.listener.onOrnamentSelected(resId);
    }
}
