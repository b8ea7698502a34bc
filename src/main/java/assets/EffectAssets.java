/*
 * Static resource tables for the editor panels. The curve path lists are built fresh on every call
 * from a fixed name table that has one row per overlay group.
 */
package assets;

import com.bellavio.fontArabicTheBigPicture.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawables and assets of the editor panels: the align icons, one picture per ornament tab and
 * the curve files of the overlay tabs.
 */
public class EffectAssets {
    /** Align icons: normal, centre, opposite. */
    public static int[] alignIcons = {R.drawable.ic_align_left, R.drawable.ic_align_center, R.drawable.ic_align_right};
    /** One picture per ornament tab: lines, typography, borders. */
    public static int[] resIds = {R.drawable.line_1, R.drawable.typo_1, R.drawable.border_1};

    /**
     * Row i belongs to group 'A' + i. The names are file names without the extension.
     */
    private static final String[][] EFFECTS = {
            {"Darken", "Brighten", "Contrast"},
            {"Warm", "Cool", "Fade"},
            {"Vintage", "Matte", "Invert"}};

    /** Asset paths "curves/GROUP/Name.acv" of group "A", "B" or "C". */
    public static List<String> getEffectPaths(String group) {
        List<String> paths = new ArrayList<>();
        // The group's first letter picks the row. "B" gives 'B' - 'A' = 1, which yields
        // curves/B/Warm.acv, curves/B/Cool.acv and curves/B/Fade.acv. A first letter outside A to
        // C, or an empty group, throws.
        for (String name : EFFECTS[group.charAt(0) - 'A']) {
            paths.add("curves/" + group + "/" + name + ".acv");
        }
        return paths;
    }
}
