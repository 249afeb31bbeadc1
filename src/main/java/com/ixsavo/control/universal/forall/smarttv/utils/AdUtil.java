/*
 * Every ad path first asks isNeedToAdShow, which reads the ads-free flag from the shared
 * preferences. The interstitial path ties the ad to navigation: the next screen and the finish
 * happen through afterInterstitial either at once, when ads are off or the load fails, or only
 * after the user dismisses the shown ad.
 */
package com.ixsavo.control.universal.forall.smarttv.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixsavo.control.universal.forall.smarttv.R;

import app.nativead.NativeBannerAds;

/**
 * The banner, native and interstitial ads of the screens.
 */
public class AdUtil {

    /** Ads show until the ads-free version is bought. */
    public static boolean isNeedToAdShow(Context context) {
        // The flag defaults to false, so ads show until something stores true under that key.
        return !Shared.getInstance().getBooleanValueFromPreference(
                context.getString(R.string.ads_free_version_pref), false, context);
    }

    /** A banner in bannerLayout and the native banner in adContainer, which nativeLayout holds. */
    public static void loadBannerNative(Activity activity, FrameLayout adContainer, LinearLayout bannerLayout, LinearLayout nativeLayout) {
        AdView banner = new AdView(activity);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(activity.getString(R.string.banner_ad));
        // Clearing first keeps a single banner in the layout when this runs again.
        bannerLayout.removeAllViews();
        bannerLayout.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
        // The native layout becomes visible before its ad loads, so its space is taken at once.
        nativeLayout.setVisibility(View.VISIBLE);
        NativeBannerAds.INSTANCE.loadGoogleNativeBanner(activity, adContainer, activity);
    }

    /**
     * Shows an interstitial while ads are on; after it closes, or when there is none, opens
     * {@code next} if given and finishes the activity if {@code finish}. An empty adUnitId takes
     * the app's interstitial unit.
     */
    public static void loadGoogleInterstitial(final Activity activity, final Intent next, final boolean finish, String adUnitId) {
        if (!isNeedToAdShow(activity)) {
            afterInterstitial(activity, next, finish);
            return;
        }
        // Only the empty string selects the default; adUnitId must not be null, since isEmpty is
        // called on it.
        String unit = adUnitId.isEmpty() ? activity.getString(R.string.interstitial_ad) : adUnitId;
        // A fresh ad is loaded on every call, so the navigation waits for that load.
        InterstitialAd.load(activity, unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        afterInterstitial(activity, next, finish);
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                afterInterstitial(activity, next, finish);
            }
        });
    }

    private static void afterInterstitial(Activity activity, Intent next, boolean finish) {
        // Start comes before finish, so the next screen is launched from a live activity; with
        // next null and finish true the screen only closes.
        if (next != null) {
            activity.startActivity(next);
        }
        if (finish) {
            activity.finish();
        }
    }
}
