/* Stand-in for Facebook Audience Network, which is served but cannot run on the JVM (see README). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener adListener;

    /**
     * Ignores placementId and adSize, unlike Facebook's view; only ads.fill decides the answer.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdSettings.answer(() -> adListener.onAdLoaded(this), () -> adListener.onError(this, new AdError()));
    }
}
