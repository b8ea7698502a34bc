/* Stand-in for the AppLovin ad size (ad service, not rebuilt here). */
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
}
