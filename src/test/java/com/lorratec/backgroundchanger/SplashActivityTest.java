/*
 * Drives SplashActivity's routing under Robolectric. Offline it shows the no-internet dialog, on a
 * first launch it opens Screen1Activity, and on later launches it runs Facebook, then AdMob, then
 * the in-house interstitial before SkipActivity. The network is faked by a static https handler
 * switched by the online flag. Ad fill comes from the ads.fill property that the ad networks read,
 * and in-house ads from rows written to OurAppDatabaseAdapter. After each launch, Start.next
 * returns the started intent, or null once a dialog shows.
 */
package com.lorratec.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.prelax.moreapp.Dialog.NoInternetConnections;
import com.prelax.moreapp.InterstitialAdsDesign.D04InterstitialAds;
import com.prelax.moreapp.adapter.OurAppDatabaseAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The network, for these tests alone: an https request answers 200 while online, and fails to
     * find its host otherwise, as on a machine without internet.
     */
    private static boolean online;

    static {
        // URL accepts a handler factory only once per JVM and throws on a second call, so it is
        // set once in a static initializer. Returning null for other protocols keeps their default
        // handlers.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new HttpURLConnection(url) {
                    @Override
                    public void connect() throws IOException {
                        // Every request goes through connect, so offline it fails as an unknown
                        // host would.
                        if (!online) {
                            throw new UnknownHostException(url.getHost());
                        }
                    }

                    @Override
                    public int getResponseCode() throws IOException {
                        // Reading only the response code still passes through connect, so the
                        // offline failure reaches such callers too.
                        connect();
                        return 200;
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public boolean usingProxy() {
                        return false;
                    }
                };
            }
        });
    }

    @After
    public void goOffline() {
        // The flag is static and system properties outlive a test, so both are reset after each
        // one.
        online = false;
        System.clearProperty("ads.fill");
    }

    /** Starts SplashActivity as the launcher does and returns what it opens, or null for a dialog. */
    private static Intent launch() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Start.next();
    }

    private static void assertOpens(Class<?> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void offlineDialogLeadsToSkipActivityByCloseButtonOrBackKeyUp() throws Exception {
        // Offline, the splash starts no activity and shows the no-internet dialog, so launch
        // returns null.
        assertNull(launch());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoInternetConnections);
        dialog.findViewById(android.R.id.closeButton).performClick();
        assertOpens(SkipActivity.class, Start.next());

        assertNull(launch());
        dialog = ShadowDialog.getLatestDialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The dialog is still showing, so next returns at once; null means the key-down alone
        // started nothing.
        assertNull(Start.next());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The key-up is what dismisses the dialog and opens SkipActivity.
        assertOpens(SkipActivity.class, Start.next());
    }

    @Test
    public void firstLaunchOpensScreen1WithNoAd() throws Exception {
        online = true;
        // Even online and with both networks willing to fill, the first launch opens
        // Screen1Activity.
        System.setProperty("ads.fill", "facebook,admob");
        assertOpens(Screen1Activity.class, launch());
        // Putting "isFirstTime" back sends the next launch to Screen1Activity again. The splash
        // goes by the stored value, not by whether it launched before.
        new AppPrefs(RuntimeEnvironment.getApplication()).setisFirstTime("isFirstTime");
        assertOpens(Screen1Activity.class, launch());
        // Idling lets any pending ad answer run. No started activity and no dialog show that no ad
        // ran on the first-launch path.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterLaunchRunsFacebookThenAdMobThenInHouseInterstitial() throws Exception {
        online = true;
        // Opening Screen1Activity records the first launch. With no fill and no in-house rows, the
        // next launch falls through every ad to SkipActivity.
        Start.open(launch());
        assertOpens(SkipActivity.class, launch());

        // The row exists before the network cases, so they show that Facebook and AdMob are tried
        // ahead of the in-house ad.
        new OurAppDatabaseAdapter(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("INSERT INTO apps (package_name, app_name) VALUES (?, ?)", new Object[] {"com.example.more", "More"});
        System.setProperty("ads.fill", "facebook");
        // Each filling network's interstitial reports displayed and dismissed at once, which leads
        // straight to SkipActivity.
        assertOpens(SkipActivity.class, launch());
        System.setProperty("ads.fill", "admob");
        assertOpens(SkipActivity.class, launch());
        // Neither network path showed the in-house dialog, although a row existed.
        assertNull(ShadowDialog.getLatestDialog());

        System.clearProperty("ads.fill");
        // Both networks fail and a row exists, so the in-house dialog shows and no activity starts
        // until it closes.
        assertNull(launch());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof D04InterstitialAds);
        dialog.findViewById(android.R.id.closeButton).performClick();
        assertOpens(SkipActivity.class, Start.next());
    }
}
