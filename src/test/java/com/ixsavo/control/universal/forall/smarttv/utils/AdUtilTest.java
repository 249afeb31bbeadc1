package com.ixsavo.control.universal.forall.smarttv.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixsavo.control.universal.forall.smarttv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdUtilTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void goOffline() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void bannerAndNativeAdShowWhileAdsAreOn() {
        assertTrue(AdUtil.isNeedToAdShow(activity));
        FrameLayout adContainer = new FrameLayout(activity);
        LinearLayout banner = new LinearLayout(activity);
        AdUtil.loadBannerNative(activity, adContainer, banner, new LinearLayout(activity));
        ShadowLooper.idleMainLooper();
        assertEquals("Test ad", ((TextView) ((AdView) banner.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("Test ad", ((TextView) adContainer.findViewById(R.id.ad_headline)).getText().toString());

        Shared.savePref(activity, activity.getString(R.string.ads_free_version_pref), true);
        assertFalse(AdUtil.isNeedToAdShow(activity));
    }

    @Test
    public void withoutNetworkNoAdFillsTheContainers() {
        goOffline();
        FrameLayout adContainer = new FrameLayout(activity);
        LinearLayout banner = new LinearLayout(activity);
        AdUtil.loadBannerNative(activity, adContainer, banner, new LinearLayout(activity));
        ShadowLooper.idleMainLooper();
        assertEquals(0, adContainer.getChildCount());
        assertEquals(0, ((AdView) banner.getChildAt(0)).getChildCount());
    }

    @Test
    public void theScreenClosesWhenNoInterstitialShows() {
        // offline: the request gets no ad
        goOffline();
        ShadowToast.reset();
        AdUtil.loadGoogleInterstitial(activity, null, true, "");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // ads-free: no request at all, the screen closes at once
        Activity adsFree = Robolectric.buildActivity(Activity.class).setup().get();
        Shared.savePref(adsFree, adsFree.getString(R.string.ads_free_version_pref), true);
        AdUtil.loadGoogleInterstitial(adsFree, null, true, "");
        assertTrue(adsFree.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
