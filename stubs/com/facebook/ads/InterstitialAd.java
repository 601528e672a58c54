/* Stand-in for Facebook Audience Network, which is served but cannot run on the JVM (see README). */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    /**
     * Ignores the context and placement id; nothing here depends on them.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdSettings.answer(() -> adListener.onAdLoaded(this), () -> adListener.onError(this, new AdError()));
    }

    /** Nothing to show here: reports the interstitial displayed, then dismissed. */
    public void show() {
        adListener.onInterstitialDisplayed(this);
        adListener.onInterstitialDismissed(this);
    }
}
