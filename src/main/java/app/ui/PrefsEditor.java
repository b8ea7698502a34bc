/*
 * Wraps one editor for the private "my_data" preferences file; callers create the static instance
 * on first use and share it afterwards.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsEditor {

    public static PrefsEditor instance;
    public final SharedPreferences.Editor editor;

    public PrefsEditor(Context context) {
        editor = context.getSharedPreferences("my_data", Context.MODE_PRIVATE).edit();

    }
}
