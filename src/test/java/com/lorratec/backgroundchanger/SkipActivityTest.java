/*
 * Checks the home screen's banner under Robolectric by reaching SkipActivity the way an offline
 * launch does, through the splash's dialog. The ads.fill system property decides which ad network
 * fills, and rows in OurAppDatabaseAdapter decide whether the in-house fallback has anything to
 * show. The networks read the property when a load is requested, so a test sets it before opening
 * the screen. clearFill removes it afterwards so fill does not carry into the next test.
 */
package com.lorratec.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prelax.moreapp.adapter.OurAppDatabaseAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SkipActivityTest {

    /** Opens SkipActivity as the app does offline, from the splash's dialog, and returns its banner container. */
    private static ViewGroup home() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the splash's dialog shows; only the dialog matters, so the returned intent
        // is dropped.
        Start.next();
        // Closing the dialog is what starts SkipActivity.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).performClick();
        // Start.next returns the SkipActivity intent that the close started, and opening it runs
        // onCreate, which requests the banner.
        ViewGroup container = Start.open(Start.next()).findViewById(R.id.ads_container);
        // Ad answers are posted to the main looper, so the container only gains its child after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    @After
    public void clearFill() {
        System.clearProperty("ads.fill");
    }

    @Test
    public void bannerFallsBackFromFacebookToAdMobToInHouse() throws Exception {
        // With no fill and no in-house rows, every network fails and the container stays empty.
        assertEquals(0, home().getChildCount());

        System.setProperty("ads.fill", "facebook");
        assertTrue(home().getChildAt(0) instanceof com.facebook.ads.AdView);

        // Only AdMob fills, so the banner must get past the failed Facebook load. A count of
        // exactly 1 shows the Facebook view was not left behind.
        System.setProperty("ads.fill", "admob");
        ViewGroup container = home();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        System.clearProperty("ads.fill");
        // One in-house row is what lets the last fallback show a banner once both networks fail.
        new OurAppDatabaseAdapter(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("INSERT INTO apps (package_name, app_name) VALUES (?, ?)", new Object[] {"com.example.more", "More"});
        assertTrue(home().getChildAt(0) instanceof TextView);
    }

    @Test
    public void adMobBannersLoadingTogetherEachGoToTheirOwnContainer() {
        // Both loads are pending before the looper runs, so each answer must add its view to the
        // container it was requested for, not to whichever was asked last.
        System.setProperty("ads.fill", "admob");
        Context context = RuntimeEnvironment.getApplication();
        RelativeLayout first = new RelativeLayout(context);
        RelativeLayout second = new RelativeLayout(context);
        BannerAdsOptimization.displayAdmobBanner(context, first);
        BannerAdsOptimization.displayAdmobBanner(context, second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.getChildCount());
        assertEquals(1, second.getChildCount());
    }
}
