/*
 * Runs one deferred fragment action chosen by mode: mode 0 selects the text tab, and any other
 * mode stores the background image view's current width and height in the fragment.
 */
package app.obveren;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

public final class ObveRenPostLayoutTask implements Runnable {
    public final int mode;
    public final ObveRenFragmentNew fragment;

    public ObveRenPostLayoutTask(ObveRenFragmentNew fragment, int mode) {
        this.mode =mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode){
            default:
                fragment.backgroundWidth = fragment.ivBackground.getWidth();
                fragment.backgroundHeight = fragment.ivBackground.getHeight();
                break;

            case 0:
                // setSelectedItemId acts like a tap, so the bar's item-selected listener runs too.
                fragment.bottomNavigationView.setSelectedItemId(R.id.tab_text);

                break;
        }


    }
}
