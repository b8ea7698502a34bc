/*
 * Static lookup tables that pair each colour code with a text background, plus a search from a
 * code back to its index.
 */
package palette;

import com.bellavio.fontArabicTheBigPicture.R;

/**
 * The editor's colour palette: one hex code per swatch (index 0 is "none", fully transparent) and
 * one text background drawable per code, at the same index.
 */
public final class ColorPalette {

    /**
     * Both arrays hold twelve entries; an index from indexOf points at the matching drawable only
     * while the two orders agree.
     */
    public static final String[] colorCodes = {
            "#00000000", "#FFFFFF", "#000000", "#F44336", "#FF9800", "#FFEB3B",
            "#4CAF50", "#00BCD4", "#2196F3", "#3F51B5", "#9C27B0", "#E91E63"
    };

    public static final int[] colorDrawables = {
            R.drawable.bg_text_0, R.drawable.bg_text_1, R.drawable.bg_text_2, R.drawable.bg_text_3,
            R.drawable.bg_text_4, R.drawable.bg_text_5, R.drawable.bg_text_6, R.drawable.bg_text_7,
            R.drawable.bg_text_8, R.drawable.bg_text_9, R.drawable.bg_text_10, R.drawable.bg_text_11
    };

    private ColorPalette() {
    }

    /** The position of the code in colorCodes (exact match), or -1. */
    public static int indexOf(String code) {
        // Exact, case-sensitive String match: "#000000" gives 2, while "#ffffff" or a null code
        // gives -1.
        for (int i = 0; i < colorCodes.length; i++) {
            if (colorCodes[i].equals(code)) {
                return i;
            }
        }
        return -1;
    }
}
