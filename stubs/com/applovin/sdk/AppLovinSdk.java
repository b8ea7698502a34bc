/* Stand-in for the AppLovin ad SDK (ad service, not rebuilt here). */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static AppLovinSdk getInstance(Context context) {
        // This stub returns a new object on every call, unlike AppLovin, whose getInstance returns
        // the shared SDK instance.
        return new AppLovinSdk();
    }
}
