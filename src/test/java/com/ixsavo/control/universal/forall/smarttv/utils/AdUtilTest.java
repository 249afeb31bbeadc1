/*
 * Checks how brand screens show ads, using AkaiTvModelActivity as the sample screen. While ads are
 * due, a banner and a native ad fill. Offline, nothing fills, and back closes the screen when no
 * interstitial can show. Ads-free mode is entered through the shared buyAdsFree flow, which is why
 * those tests declare InterruptedException. ShadowConsumerIrManager is installed for every test
 * here.
 */
package com.ixsavo.control.universal.forall.smarttv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.AkaiTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.PremiumActivityTest;
import com.ixsavo.control.universal.forall.smarttv.shadows.ShadowConsumerIrManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowConsumerIrManager.class)
public class AdUtilTest {
    /**
     * Sets the active network to none through the ConnectivityManager shadow, so any connectivity
     * check the app makes sees no connection; it must run before the screen is built.
     */
    private static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static AkaiTvModelActivity openBrandScreen() {
        AkaiTvModelActivity akai = Robolectric.buildActivity(AkaiTvModelActivity.class).setup().get();
        // Draining the looper lets posted ad loads complete before any assertion.
        ShadowLooper.idleMainLooper();
        return akai;
    }

    @Test
    public void aBrandScreenShowsItsAdsUntilAdsFree() throws InterruptedException {
        AkaiTvModelActivity akai = openBrandScreen();
        assertEquals(View.VISIBLE, akai.findViewById(R.id.lrAds).getVisibility());
        LinearLayout banner = akai.findViewById(R.id.llBanner);
        // The banner AdView is the first child of llBanner, and a loaded ad shows up inside it as
        // a TextView carrying Test ad.
        assertEquals("Test ad", ((TextView) ((AdView) banner.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, akai.findViewById(R.id.llNative).getVisibility());
        assertEquals("Test ad", ((TextView) akai.findViewById(R.id.ad_headline)).getText().toString());

        PremiumActivityTest.buyAdsFree();
        // A fresh screen is built after buying, and its ad container must already be hidden.
        akai = Robolectric.buildActivity(AkaiTvModelActivity.class).setup().get();
        assertEquals(View.GONE, akai.findViewById(R.id.lrAds).getVisibility());
    }

    @Test
    public void withoutNetworkNoAdFillsTheAdArea() {
        goOffline();
        AkaiTvModelActivity akai = openBrandScreen();
        // Zero children in both the native placeholder and the banner AdView means no ad view was
        // ever added.
        assertEquals(0, ((FrameLayout) akai.findViewById(R.id.fl_adPlaceholder)).getChildCount());
        assertEquals(0, ((AdView) ((LinearLayout) akai.findViewById(R.id.llBanner)).getChildAt(0)).getChildCount());
    }

    @Test
    public void backClosesTheScreenWhenNoInterstitialShows() throws InterruptedException {
        // offline: the request gets no ad
        goOffline();
        AkaiTvModelActivity akai = openBrandScreen();
        ShadowToast.reset();
        akai.onBackPressed();
        // Idling lets the failed interstitial request settle before the finish is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(akai.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // ads-free: no request at all, the screen closes at once
        PremiumActivityTest.buyAdsFree();
        akai = openBrandScreen();
        ShadowToast.reset();
        // There is no looper idle here: with ads-free the screen must finish within onBackPressed
        // itself.
        akai.onBackPressed();
        assertTrue(akai.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
