/* Stand-in for the in-house "more apps" ads library and its server, which no registry here serves (see README). */
package com.prelax.moreapp.Dialog;

import android.content.Context;

import com.prelax.moreapp.InterstitialAdsDesign.D04InterstitialAds;

/** The library's offline dialog: the same text-and-close-button dialog as its interstitial. */
public class NoInternetConnections extends D04InterstitialAds {

    public NoInternetConnections(Context context) {
        super(context, 0, "No internet connection");
    }
}
