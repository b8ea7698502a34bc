/* Stand-in for OneSignal's shared-preferences handle (push service, not served here). */
package engine;

import android.content.Context;

import com.onesignal.OneSignalPrefs;

public class Preferences {
    public Preferences(Context context) {
        OneSignalPrefs.context = context.getApplicationContext();
    }
}
