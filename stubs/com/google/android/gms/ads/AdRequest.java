/* Stand-in for AdMob (Google Mobile Ads), which no registry here serves (see README). */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {

    /**
     * Answers a load later on the main looper: no ad network is reachable here, so it fails with a
     * network error (2) unless the system property ads.fill names admob. The listener is the one
     * set when the answer comes, as the caller may set it after loadAd.
     */
    void answer(Supplier<AdListener> adListener) {
        boolean fill = System.getProperty("ads.fill", "").contains("admob");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) adListener.get().onAdLoaded();
            else adListener.get().onAdFailedToLoad(2);
        });
    }

    public static class Builder {

        /** No ad is served here, test ad or not, so a test device changes nothing. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            // Every build gives an empty request, and no test device or targeting is kept.
            return new AdRequest();
        }
    }
}
