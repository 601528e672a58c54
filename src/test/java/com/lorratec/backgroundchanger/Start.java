/*
 * Holds the launch helpers the tests share and the start command built on them. open builds and
 * fully sets up the activity an intent names. next waits to see what the app does afterwards.
 * start chains the two from the launcher intent until nothing more starts. Robolectric records
 * started intents instead of running them, so an intent returned by next has no effect until it is
 * passed back to open.
 */
package com.lorratec.backgroundchanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start command of the README, not a test: launches the app as Android would, under
 * Robolectric, opens each activity that it starts in turn, and prints the screen reached. It
 * asserts nothing, and the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // The loop ends when next returns null, when a dialog shows or five seconds pass with
        // nothing started. The last activity opened is the screen reached.
        while (intent != null) {
            activity = open(intent);
            intent = next();
        }
        System.out.println("Screen reached: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may have been dismissed earlier in the chain, so only one still
        // showing is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + dialog.getClass().getSimpleName());
            print(dialog.getWindow().getDecorView());
        }
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // The component's class is loaded by name; asSubclass throws ClassCastException if it is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so onCreate has run and its
        // views exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lets the main looper and the background work run for up to five seconds, until an activity
     * is started or a dialog shows, and returns the started activity's intent, or null.
     */
    static Intent next() throws InterruptedException {
        // Fifty rounds of 100 ms make the five-second limit. The sleep lets background threads
        // progress, and idleFor runs main-looper tasks due in that span, such as posted ad
        // answers.
        for (int i = 0; i < 50; i++) {
            // Taking the intent removes it from Robolectric's queue, so each start is returned
            // only once.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog ends the wait with nothing started and returns null. An intent
            // started in the same round is returned instead.
            if (started != null || dialog != null && dialog.isShowing()) {
                return started;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private static void print(View view) {
        // Prints depth-first, and buttons are included because Button extends TextView.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
