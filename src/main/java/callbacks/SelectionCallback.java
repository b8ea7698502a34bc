/*
 * Forwards adapter choices upward. Which target it serves depends on the constructor used, and
 * only that target field is set. The target's listener is looked up on each call, so a listener
 * set after construction is still reached.
 */
package callbacks;

import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.selectColor.LayoutSelectColor;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.FragmentItemAlign;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.FragmentItemColor;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.ItemAlignAdapter;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.ItemColorAdapter;

/**
 * An adapter's listener that passes the chosen colour or align position to the listener of the
 * fragment or colour strip holding the adapter, read at the time of the choice.
 */
public class SelectionCallback implements ItemColorAdapter.OnColorSelectedListener, ItemAlignAdapter.AlignClickListener {
    private FragmentItemColor colorFragment;
    private FragmentItemAlign alignFragment;
    private LayoutSelectColor selectColor;

    public SelectionCallback(FragmentItemColor colorFragment) {
        this.colorFragment = colorFragment;
    }

    public SelectionCallback(FragmentItemAlign alignFragment) {
        this.alignFragment = alignFragment;
    }

    public SelectionCallback(LayoutSelectColor selectColor) {
        this.selectColor = selectColor;
    }

    @Override
    public void onColorSelected(String color) {
        // The colour fragment is checked first. Otherwise the choice goes to the colour strip.
        if (colorFragment != null) {
            colorFragment.listener.onColorSelected(color);
        } else {
            selectColor.itemColorListener.onColorSelected(color);
        }
    }

    @Override
    public void onAlignSelected(int position) {
        // Reads alignFragment.listener at call time, so the fragment's current listener gets the
        // position.
        alignFragment.listener.onAlignSelected(position);
    }
}
