package com.lorratec.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.prelax.moreapp.Dialog.NoInternetConnections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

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
        assertNull(launch());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoInternetConnections);
        dialog.findViewById(android.R.id.closeButton).performClick();
        assertOpens(SkipActivity.class, Start.next());

        assertNull(launch());
        dialog = ShadowDialog.getLatestDialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(Start.next());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertOpens(SkipActivity.class, Start.next());
    }
}
