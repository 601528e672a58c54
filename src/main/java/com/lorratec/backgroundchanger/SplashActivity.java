/*
 * Shows a splash screen that first checks connectivity on a background thread, then sends the user
 * onward. Without a working connection, a dialog leads to SkipActivity. With one, callHome waits
 * 100 ms and either opens Screen1Activity directly or tries a Facebook interstitial. A Facebook
 * load error falls back to an AdMob interstitial. An AdMob load failure falls back to the in-house
 * D04InterstitialAds dialog when the local database reports records, and otherwise goes straight
 * to SkipActivity. Closing a shown ad or dialog starts SkipActivity and finishes this activity.
 */
package com.lorratec.backgroundchanger;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.prelax.moreapp.Dialog.NoInternetConnections;
import com.prelax.moreapp.InterstitialAdsDesign.D04InterstitialAds;
import com.prelax.moreapp.InterstitialAdsDesign.InterstitialAdsListener;
import com.prelax.moreapp.adapter.OurAppDatabaseAdapter;
import com.prelax.moreapp.utils.SDKInitForServerData;

import java.net.HttpURLConnection;
import java.net.URL;

public class SplashActivity extends AppCompatActivity {

    /**
     * Written by callHome and the ad callbacks just before they start the next activity; the
     * no-internet handlers declare their own local variable instead.
     */
    Intent localIntent;
    /**
     * Created in onCreate and read later by callHome to decide whether this launch counts as the
     * first one.
     */
    AppPrefs appPrefs;
    /**
     * Held per instance, so the ads and the activity that they were made with go together.
     */
    private InterstitialAd interstitial;
    /**
     * Kept as a field so the listener's onAdLoaded can call show on the same instance that was
     * loaded.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        appPrefs = new AppPrefs(SplashActivity.this);

        // The check runs off the main thread while the SDKs below initialise; its result in
        // onPostExecute chooses between the offline dialog and callHome.
        new isInternetWorking().execute(new Boolean[0]);
        new SDKInitForServerData(this, "com.lorratec.backgroundchanger", "162");

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AdSettings.addTestDevice("YOUR_FB_TEST_DEVICE_ID");
    }

    /**
     * Non-static inner class so its callbacks can reach the activity and start the next screen;
     * the lint warning about this holding the activity is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public class isInternetWorking extends AsyncTask<Boolean, Boolean, Boolean>
    {



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("Data2","Req");
        }

        @Override
        protected Boolean doInBackground(Boolean... booleans) {
            try {
                // The device counts as online only if a request to the Google home page returns
                // status 200; any other status counts as offline.
                HttpURLConnection urlc = (HttpURLConnection) (new URL("https://www.google.com/").openConnection());
                // Bounds only the connection setup, at 5000 ms, so an unreachable host fails
                // within about five seconds.
                urlc.setConnectTimeout(5000);
                urlc.connect();
                boolean networkStatus = (urlc.getResponseCode() == HttpURLConnection.HTTP_OK);
                urlc.disconnect();
                return networkStatus;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after an exception such as a timeout or unknown host, so every failure
            // is reported as offline.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean isOnline) {
            super.onPostExecute(isOnline);

            // Offline path: the dialog ignores outside touches, and both its close button and the
            // back key lead to SkipActivity instead of the normal launch flow.
            if (isOnline==false)
            {
                final NoInternetConnections noInternetDialog = new NoInternetConnections(SplashActivity.this);

                noInternetDialog.setCanceledOnTouchOutside(false);
                noInternetDialog.setAnimationEnable(true);
                noInternetDialog.setOnCloseListener(new InterstitialAdsListener.OnCloseListener() {
                    @Override
                    public void onClick() {

                            noInternetDialog.dismiss();
                            Intent localIntent = new Intent(SplashActivity.this, SkipActivity.class);
                            SplashActivity.this.startActivity(localIntent);
                            SplashActivity.this.finish();
                            SplashActivity.this.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);

                    }
                });
                noInternetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            noInternetDialog.dismiss();
                            Intent localIntent = new Intent(SplashActivity.this, SkipActivity.class);
                            SplashActivity.this.startActivity(localIntent);
                            SplashActivity.this.finish();
                            SplashActivity.this.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
                        }
                        // Returning false leaves the key event unconsumed, so the dialog's default
                        // key handling still runs.
                        return false;
                    }


                });
                noInternetDialog.show();
            }
            else {
                callHome();
            }

        }
    }

    /**
     * The Handler binds to the thread that calls this, the main thread when called from
     * onPostExecute, so the navigation below runs on the UI thread 100 ms later.
     */
    public void callHome(){

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {



                // A stored value of "" or "isFirstTime" both take this branch; any other value
                // sends the user through the ad chain.
                if (appPrefs.getisFirstTime().equals("") || appPrefs.getisFirstTime().equals("isFirstTime")) {
                    // First launch: go straight to the first screen without an ad


                    localIntent = new Intent(SplashActivity.this, Screen1Activity.class);
                    SplashActivity.this.startActivity(localIntent);
                    SplashActivity.this.finish();


                } else {
                    // Returning users see an interstitial before reaching SkipActivity.
                    loadFBInterstitialAd();


                }
            }
        }, 100);
    }

    /**
     * First tier of the ad chain: the listener shows the ad as soon as it loads, moves to
     * SkipActivity when it is dismissed, and hands over to displayAdMobInAd on a load error.
     */
    public void loadFBInterstitialAd()
    {
            interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FB_PLACEMENT_ID");

            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    localIntent = new Intent(SplashActivity.this, SkipActivity.class);
                    SplashActivity.this.startActivity(localIntent);
                    SplashActivity.this.finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("FB", "Add Error");
                    // Any Facebook error continues the chain with AdMob rather than leaving the
                    // user on the splash screen.
                    displayAdMobInAd();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Uses the field rather than the callback's Ad argument, which is why the ad
                    // is stored on the activity.
                    interstitialAd.show();
                    Log.e("FB", "Add Loaded");
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            interstitialAd.loadAd();
    }

    /**
     * Second tier of the ad chain: builds an AdMob interstitial, shows it once loaded, and goes to
     * SkipActivity when it is closed.
     */
    public void displayAdMobInAd()
    {
        try {
            interstitial = new InterstitialAd(SplashActivity.this);
            interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Registers a test device on the request, so a matching device receives test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID").build();
        try {
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                public void onAdClosed() {
                    super.onAdClosed();

                    localIntent = new Intent(SplashActivity.this, SkipActivity.class);
                    SplashActivity.this.startActivity(localIntent);
                    SplashActivity.this.finish();
                }

                @Override
                public void onAdFailedToLoad(int i) {

                    // Third tier: getRecordFoundOrNot returning non-zero shows the
                    // D04InterstitialAds dialog, and returning 0 goes straight to SkipActivity.
                    OurAppDatabaseAdapter databaseAdapter = new OurAppDatabaseAdapter(SplashActivity.this);

                    int result = databaseAdapter.getRecordFoundOrNot();

                    if (result != 0) {
                        final D04InterstitialAds interstitialAds = new D04InterstitialAds(SplashActivity.this, R.style.interstitial_theme1);
                        interstitialAds.setCanceledOnTouchOutside(false);
                        interstitialAds.setAnimationEnable(true);
                        interstitialAds.setOnCloseListener(new InterstitialAdsListener.OnCloseListener() {
                            @Override
                            public void onClick() {
                                localIntent = new Intent(SplashActivity.this, SkipActivity.class);
                                SplashActivity.this.startActivity(localIntent);
                                SplashActivity.this.finish();
                                interstitialAds.dismiss();
                            }
                        });
                        interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                    localIntent = new Intent(SplashActivity.this, SkipActivity.class);
                                    SplashActivity.this.startActivity(localIntent);
                                    SplashActivity.this.finish();
                                    interstitialAds.dismiss();
                                }
                                // Returning false leaves the back-key event unconsumed for the
                                // dialog's default handling.
                                return false;
                            }

                        });
                        interstitialAds.show();
                    }else {
                        localIntent = new Intent(SplashActivity.this, SkipActivity.class);
                        SplashActivity.this.startActivity(localIntent);
                        SplashActivity.this.finish();
                    }
                    super.onAdFailedToLoad(i);
                    Log.e("AM", "Add Error");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    // Shows the ad as soon as it has loaded, through the field assigned at the top
                    // of this method.
                    interstitial.show();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        }catch (Exception e){

        }
    }
}
