/*
 * A lazily created singleton that holds one native ad. Each later load replaces the earlier ad.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the most recently loaded native ad for the app.
 */
public class AdsManager {
    public static AdsManager instance;
    public NativeAd nativeAd;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }
}
