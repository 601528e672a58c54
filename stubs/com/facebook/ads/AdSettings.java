/* Stand-in for Facebook Audience Network, which is served but cannot run on the JVM (see README). */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {

    /** No ad is served here, test ad or not, so a test device changes nothing. */
    public static void addTestDevice(String deviceId) {
    }

    /**
     * Answers a load later on the main looper: no ad network is reachable here, so it fails unless
     * the system property ads.fill names facebook.
     */
    static void answer(Runnable loaded, Runnable failed) {
        // The property is read when the load starts, so changing it afterwards does not change
        // that answer.
        boolean fill = System.getProperty("ads.fill", "").contains("facebook");
        new Handler(Looper.getMainLooper()).post(fill ? loaded : failed);
    }
}
