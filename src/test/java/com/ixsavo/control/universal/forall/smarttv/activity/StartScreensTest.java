/*
 * Checks the navigation between the app's launch screens by reading the intents each activity
 * starts, which Robolectric records instead of launching. Each check takes the next recorded
 * intent from that activity's queue, so assertions must follow the order in which the clicks
 * started them. Some screens are built from a captured intent so they see its extras. The
 * remove-ads check reuses PremiumActivityTest.buyAdsFree to switch the app to ads-free.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.CoreRemoteActivity;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.RemoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Takes the oldest unread started intent and returns its target class name; if the activity
     * started nothing, the intent is null and this throws.
     */
    private static String nextScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensChooseTvType() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(ChooseTvTypeActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void eachChoiceOpensItsRemoteAndBackLeavesThroughTheExitScreen() {
        ChooseTvTypeActivity choose = Robolectric.buildActivity(ChooseTvTypeActivity.class).setup().get();
        choose.findViewById(R.id.btn_ir_remote).performClick();
        assertEquals(SelectTvBrandActivity.class.getName(), nextScreen(choose));
        choose.findViewById(R.id.btn_wifi_remote).performClick();
        Intent wifi = shadowOf(choose).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), wifi.getComponent().getClassName());
        // Building the remote from the captured intent gives it whatever extras the chooser set,
        // and the remote in turn must start CoreRemoteActivity.
        Activity remote = Robolectric.buildActivity(RemoteActivity.class, wifi).setup().get();
        assertEquals(CoreRemoteActivity.class.getName(), nextScreen(remote));
        // Back must route through the exit screen, which the next recorded intent shows.
        choose.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextScreen(choose));
    }

    @Test
    public void removeAdsOpensPremiumWhileAdsShowAndIsGoneOnceAdsFree() throws InterruptedException {
        ActivityController<ChooseTvTypeActivity> controller = Robolectric.buildActivity(ChooseTvTypeActivity.class).setup();
        View removeAds = controller.get().findViewById(R.id.btn_remove_ads);
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        removeAds.performClick();
        assertEquals(PremiumActivity.class.getName(), nextScreen(controller.get()));

        PremiumActivityTest.buyAdsFree();
        // The same view object is checked again after pause and resume, so the chooser must update
        // the button's visibility on resume, not only when created.
        controller.pause().resume();
        assertEquals(View.GONE, removeAds.getVisibility());
    }

    @Test
    public void thePromotionExtraOpensThePromotedAppsStorePage() {
        Intent launch = new Intent().putExtra("package_name", "org.example.promoted");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent promotion = shadowOf(splash).getNextStartedActivity();
        assertEquals(PromotionActivity.class.getName(), promotion.getComponent().getClassName());
        // The splash finishes itself once it hands off to the promotion screen.
        assertTrue(splash.isFinishing());

        PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class, promotion).setup().get();
        assertEquals("market://details?id=org.example.promoted", shadowOf(screen).getNextStartedActivity().getDataString());
        assertTrue(screen.isFinishing());
    }
}
