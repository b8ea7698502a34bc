package ads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a loaded native ad in the AdsManager, or destroys it when its activity is already gone.
 */
public class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdsManager adsManager;
    public final Activity activity;

    public NativeAdLoadedHandler(AdsManager adsManager, Activity activity) {
        this.adsManager = adsManager;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        adsManager.nativeAd = nativeAd;
    }
}
