/* Stand-in for AdMob (Google Mobile Ads), which no registry here serves (see README). */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** No ad network to ask here, so the size and unit id go nowhere. */
public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Skips AdMob's check, which throws IllegalStateException when the ad size and unit id were
     * not set before loadAd.
     */
    public void loadAd(AdRequest adRequest) {
        adRequest.answer(() -> adListener);
    }
}
