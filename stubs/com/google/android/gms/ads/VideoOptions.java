// Stand-in for Google Mobile Ads' VideoOptions (ad service, not rebuilt): video settings of an ad.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {

        public Builder setStartMuted(boolean startMuted) {
            // The flag is dropped in this stub, unlike Google's builder, which keeps it in the
            // built options.
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
