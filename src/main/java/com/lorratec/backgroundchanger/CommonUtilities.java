/*
 * Holds the ad unit, placement and test-device IDs read by the banner code. It also holds two
 * mutable static fields that are shared process-wide.
 */
package com.lorratec.backgroundchanger;

import android.graphics.Bitmap;

public class CommonUtilities {

    //.........Background-Changer .......//

    public static final String AM_BANNER_ON_HOME = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static final String AM_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String AM_NATIVE_BIG_HOME = "YOUR_ADMOB_NATIVE_UNIT_ID";

    public static final String BG_BANNER_ON_HOME = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static final String BG_Intertitial_KEY = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static final String BG_Native_Banner = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static final String BG_Native_KEY = "YOUR_FB_NATIVE_PLACEMENT_ID";

    /**
     * The AdMob test ID goes to AdRequest.Builder.addTestDevice, and TestDeviceFB goes to
     * AdSettings.addTestDevice.
     */
    public static final String TestDeviceID = "YOUR_ADMOB_TEST_DEVICE_ID";
    public static final String TestDeviceFB = "YOUR_FB_TEST_DEVICE_ID";

    /**
     * Being static, it keeps its value and its pixel memory until reassigned.
     */
    public static Bitmap bitmap;
    public static int id;



}
