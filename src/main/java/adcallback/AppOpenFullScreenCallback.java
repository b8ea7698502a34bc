/*
 * Connects one AppOpenManager to the ad SDK's full-screen events. isShowingAd is static, so every
 * manager in the process shares the one flag.
 */
package adcallback;

import com.bellavio.fontArabicTheBigPicture.ads.funtion.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Tracks the app-open ad on screen: showing sets isShowingAd; dismissing clears it, drops the used
 * ad and loads the next one.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first, so the dismissed ad is no longer held once loadAd starts asking for the
        // next one.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
