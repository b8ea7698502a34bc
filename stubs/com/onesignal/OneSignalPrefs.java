/* Stand-in for OneSignal's preference store (push service, not served here): reads the app's SharedPreferences. */
package com.onesignal;

import android.content.Context;

public final class OneSignalPrefs {
    public static final String PREFS_ONESIGNAL = "OneSignal";
    /** Set by engine.Preferences. */
    public static Context context;

    private OneSignalPrefs() {
    }

    public static String getString(String prefsName, String key, String defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
