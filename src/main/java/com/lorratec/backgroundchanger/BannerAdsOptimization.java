/*
 * Fills a RelativeLayout with a banner through a fallback chain. It tries a Facebook banner first,
 * then an AdMob banner if Facebook reports an error. If AdMob also fails, it shows an in-house
 * banner, but only when the local app database has records. Each step starts from the previous
 * network's listener callback, so views are added asynchronously once a load settles. The AdMob
 * view from the latest call is kept in a static field shared across calls.
 */
package com.lorratec.backgroundchanger;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.prelax.moreapp.NativeAdsDesigns.BannerAdsDesign;
import com.prelax.moreapp.adapter.OurAppDatabaseAdapter;

public class BannerAdsOptimization {

    /**
     * Holds the AdMob view made by the most recent displayAdmobBanner call; each call overwrites
     * it.
     */
    static AdView mAdView;


    public static void BannerAdd(final Context context, final RelativeLayout AdsContainer) {
        //............................ Fb Banner ads code..........................//
        try {
            // The SDK is initialised and activation logged before the ad view is built. If
            // anything in this block throws, the empty catch leaves the container untouched and
            // AdMob is never tried.
            FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
            AppEventsLogger.activateApp(FacebookSdk.getApplicationContext());
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, CommonUtilities.BG_BANNER_ON_HOME, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            adView.setAdListener(new AdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Fall back to an AdMob banner when the Facebook banner fails
                    displayAdmobBanner(context, AdsContainer);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Adds the Facebook view only after it loads, without clearing any views
                    // already in the container.
                    AdsContainer.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

            });
            // Registers the test device before loadAd, so this request is made as a test request
            // for that device.
            AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
            adView.loadAd();
        } catch (Exception e) {
        }
    }

    /**
     * Called from the Facebook onError callback, but also public; every call builds a new AdView
     * and reassigns mAdView.
     */
    public static void displayAdmobBanner(Context context, final RelativeLayout AdsContainer) {
        //.............................. AdMob Banner Ads........................//
        mAdView = new AdView(context);
        final AdView adView = mAdView;
        // Each AdMob request is built marked for the configured test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Clears the container first so the AdMob banner is its only child. Adds this call's
                // own view, as a later call may already have replaced mAdView.
                AdsContainer.removeAllViews();
                AdsContainer.addView(adView);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Show an in-house banner if any app records are available
                OurAppDatabaseAdapter databaseHandler = new OurAppDatabaseAdapter(context);
                // A nonzero result adds the in-house banner, while 0 adds nothing, so the
                // container gets no banner from this chain.
                if (databaseHandler.getRecordFoundOrNot() != 0) {
                    AdsContainer.addView(new BannerAdsDesign().BannerAdsDesign(context));
                }
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdLeftApplication() {
            }
            @Override
            public void onAdClosed() {
            }
        });

    }
}
