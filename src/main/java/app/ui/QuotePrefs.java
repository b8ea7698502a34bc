/*
 * Reads and writes one quote string under a fixed key; preferences must be assigned before either
 * method is called.
 */
package app.ui;

import android.content.SharedPreferences;

public class QuotePrefs {

    public static SharedPreferences preferences;

    public static String getQuote() {
        return preferences.getString("list my quote", "");
    }

    public static void setQuote(String quote) {
        preferences.edit().putString("list my quote", quote).apply();
    }

}
