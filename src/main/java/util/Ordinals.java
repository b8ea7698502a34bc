/*
 * Static-only helper; the private constructor blocks instances.
 */
package util;

/** Position of a StyleProperty type code: codes 1..7 map to 0..6, any other code to -1. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(int type) {
        // For example, 3 gives 2, while 0 or 8 gives -1.
        return type >= 1 && type <= 7 ? type - 1 : -1;
    }
}
