/* Stand-in for AdMob (Google Mobile Ads), which no registry here serves (see README). */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /** No ad network to ask here, so the unit id goes nowhere. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Skips AdMob's check, which throws IllegalStateException when the unit id was not set before
     * loadAd.
     */
    public void loadAd(AdRequest adRequest) {
        adRequest.answer(() -> adListener);
    }

    /** Nothing to show here: reports the interstitial opened, then closed. */
    public void show() {
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
