/*
 * Receives native ads as they load. Each loaded ad overwrites AdsManager.nativeAd, so the manager
 * only ever holds the latest one.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a loaded native ad in the AdsManager.
 */
public class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdsManager adsManager;

    public NativeAdLoadedHandler(AdsManager adsManager, Activity activity) {
        this.adsManager = adsManager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        adsManager.nativeAd = nativeAd;
    }
}
