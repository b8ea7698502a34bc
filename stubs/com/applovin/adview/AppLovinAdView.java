/* Stand-in for the AppLovin ad view (ad service, not rebuilt here): a plain, empty View. */
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends View {
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        // Both arguments are ignored and the view draws nothing in this stub, unlike AppLovin's
        // view, which displays ads of the given size.
        super(context);
    }
}
