// Stand-in for Google Mobile Ads' FullScreenContentCallback (ad service, not rebuilt): full-screen ad events.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
