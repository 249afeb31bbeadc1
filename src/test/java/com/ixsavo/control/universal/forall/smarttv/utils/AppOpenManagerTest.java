/*
 * Checks when the app-open ad shows as the app returns from the background, observed as a toast
 * saying Test ad. Each return is simulated on an ExitActivity controller by pausing and stopping
 * it, then restarting and resuming it. Three cases are covered: every return shows the ad, no
 * return does after buying ads-free, and the broadcast named by do_not_show_open_ad_intent_pref
 * suppresses exactly the next return.
 */
package com.ixsavo.control.universal.forall.smarttv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.ExitActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.PremiumActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app's RemoteApplication starts the AppOpenManager; an activity's start brings the app to the front. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /** Sends the app to the background and back; the latest toast or null. */
    private static String backToTheFront(ActivityController<ExitActivity> screen) {
        screen.pause().stop();
        // Resetting before the return keeps a toast from earlier screens from being mistaken for
        // the ad.
        ShadowToast.reset();
        screen.restart().resume();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theOpenAdShowsEachTimeTheAppComesBack() {
        ActivityController<ExitActivity> screen = Robolectric.buildActivity(ExitActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // AppOpenManager.currentActivity is a static field, and it must reference the screen that
        // was just set up.
        assertEquals(screen.get(), AppOpenManager.currentActivity);
        assertEquals("Test ad", backToTheFront(screen));
        assertEquals("Test ad", backToTheFront(screen));
    }

    @Test
    public void noOpenAdOnceAdsFree() throws InterruptedException {
        ActivityController<ExitActivity> screen = Robolectric.buildActivity(ExitActivity.class).setup();
        PremiumActivityTest.buyAdsFree();
        assertNull(backToTheFront(screen));
    }

    @Test
    public void noOpenAdOnTheReturnAfterTheDoNotShowBroadcast() {
        ActivityController<ExitActivity> screen = Robolectric.buildActivity(ExitActivity.class).setup();
        ShadowLooper.idleMainLooper();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
                new Intent(screen.get().getString(R.string.do_not_show_open_ad_intent_pref)));
        ShadowLooper.idleMainLooper();
        // The first return after the broadcast shows nothing while the second shows the ad again,
        // so one return uses up the suppression.
        assertNull(backToTheFront(screen));
        assertEquals("Test ad", backToTheFront(screen));
    }
}
