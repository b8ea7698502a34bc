/*
 * Five constant arrays, one per template group, each hold three drawable resource IDs in suffix
 * order, so index 0 of an array is that group's template_N_1 image and index 2 its template_N_3.
 */
package templates;

import com.bellavio.fontArabicTheBigPicture.R;

/**
 * Template images, one array per title of R.array.title_template, in the same order.
 */
public class ColorPalette {
    public static final int[] first = {R.drawable.template_1_1, R.drawable.template_1_2, R.drawable.template_1_3};
    public static final int[] second = {R.drawable.template_2_1, R.drawable.template_2_2, R.drawable.template_2_3};
    public static final int[] third = {R.drawable.template_3_1, R.drawable.template_3_2, R.drawable.template_3_3};
    public static final int[] fourth = {R.drawable.template_4_1, R.drawable.template_4_2, R.drawable.template_4_3};
    public static final int[] fifth = {R.drawable.template_5_1, R.drawable.template_5_2, R.drawable.template_5_3};
}
