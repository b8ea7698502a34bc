// Stand-in for Google Mobile Ads' AdLoader (ad service, not rebuilt): no ad service exists here, so
// every load reports failure to the ad listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        if (builder.adListener != null) {
            // This stub reports failure at once, inside loadAd. Google's loader reports its result
            // later through the listener, once the request ends.
            builder.adListener.onAdFailedToLoad(new LoadAdError("No ad service available"));
        }
    }

    public static class Builder {
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
