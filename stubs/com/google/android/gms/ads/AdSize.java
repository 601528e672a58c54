/* Stand-in for AdMob (Google Mobile Ads), which no registry here serves (see README). */
package com.google.android.gms.ads;

/**
 * An enum here; AdMob's AdSize is a class with static sizes such as BANNER.
 */
public enum AdSize {
    BANNER
}
