/*
 * Drives the premium screen through Robolectric: opening it, buying the ads-free upgrade and
 * closing it, with ad state read through AdUtil.isNeedToAdShow. buyAdsFree is public and static so
 * other test classes can reuse it to switch the app to ads-free. It polls the main looper until
 * BillingClient.completePurchaseFlow reports that it completed an open flow. The ads-free flag
 * lives in shared preferences, so it outlives each screen instance and is seen by later screens.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.utils.AdUtil;
import com.ixsavo.control.universal.forall.smarttv.utils.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    /**
     * Builds a fresh screen through create, start and resume, then drains queued main-looper tasks
     * so posted work such as the billing connection has run before returning.
     */
    private static PremiumActivity open() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return premium;
    }

    /**
     * Buys ads-free as a user does: Premium's upgrade button opens the store's flow, which stays
     * unpaid until this test's own call completes it.
     */
    public static PremiumActivity buyAdsFree() throws InterruptedException {
        open();
        // the first screen connected and fetched the price, which the next one shows
        PremiumActivity premium = open();
        premium.findViewById(R.id.ll_Premium).performClick();
        boolean completed = false;
        // Polls for up to 500 rounds of 10 ms, about five seconds in all; each round checks that
        // the screen is still open and ads are still due, proving nothing is granted before
        // completion.
        for (int i = 0; i < 500 && !completed; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            assertFalse(premium.isFinishing());
            assertTrue(AdUtil.isNeedToAdShow(premium));
            completed = BillingClient.completePurchaseFlow();
        }
        assertTrue("the purchase flow opened", completed);
        ShadowLooper.idleMainLooper();
        return premium;
    }

    @Test
    public void upgradeStaysUnpaidUntilTheTestCompletesThePurchase() throws InterruptedException {
        PremiumActivity premium = buyAdsFree();
        assertEquals("Upgrade Now $0.99 Test product", premium.priceText.getText().toString());
        assertTrue(premium.isFinishing());
        assertFalse(AdUtil.isNeedToAdShow(premium));

        // a new install: the store still owns the purchase, and connecting grants ads-free again
        Shared.savePref(premium, premium.getString(R.string.ads_free_version_pref), false);
        open();
        assertFalse(AdUtil.isNeedToAdShow(premium));
    }

    @Test
    public void closeGoesThroughTheInterstitial() {
        PremiumActivity premium = open();
        ShadowToast.reset();
        premium.findViewById(R.id.image_cancel).performClick();
        ShadowLooper.idleMainLooper();
        // The toast text shows that the interstitial ran before the screen finished.
        assertEquals("Test ad", ShadowToast.getTextOfLatestToast());
        assertTrue(premium.isFinishing());
    }
}
