/*
 * Listens to native ad requests for one AdsManager. Only load failures are handled, and only by a
 * debug log line under the tag AdsManager.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Native ad load events: a failure is logged and leaves the AdsManager's ad as it was.
 */
public class NativeAdListener extends AdListener {
    public final AdsManager adsManager;

    public NativeAdListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AdsManager", "Native ad failed to load: " + loadAdError.getMessage());
    }
}
