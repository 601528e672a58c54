/* Stand-in for the in-house "more apps" ads library and its server, which no registry here serves (see README). */
package com.prelax.moreapp.InterstitialAdsDesign;

public interface InterstitialAdsListener {

    interface OnCloseListener {
        void onClick();
    }
}
