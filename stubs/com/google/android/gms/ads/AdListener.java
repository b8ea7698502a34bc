// Stand-in for Google Mobile Ads' AdListener (ad service, not rebuilt): ad load events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
