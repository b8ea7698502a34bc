/*
 * A static holder that cannot be instantiated. Index i of ATTRIBUTES is the index a reader passes
 * for it.
 */
package app.style;

import com.bellavio.fontArabicTheBigPicture.R;

/** ConstraintLayout's CustomAttribute attributes, in the index order StyleProperty reads. */
public final class Styleables {
    private Styleables() {
    }

    /**
     * Keep this order: attributeName is index 0 and customStringValue is index 8.
     */
    public static final int[] ATTRIBUTES = {
            R.attr.attributeName, R.attr.customBoolean, R.attr.customColorDrawableValue,
            R.attr.customColorValue, R.attr.customDimension, R.attr.customFloatValue,
            R.attr.customIntegerValue, R.attr.customPixelDimension, R.attr.customStringValue
    };
}
