/*
 * The lifecycle callbacks count started activities, and only a change from 0 to 1 runs
 * showAdIfAvailable, over the activity just started. The ad sits in a static field and is used
 * once: cleared before it shows, with the next load begun after it is dismissed. A local-broadcast
 * flag skips exactly one such showing.
 */
package com.ixsavo.control.universal.forall.smarttv.utils;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixsavo.control.universal.forall.smarttv.R;

/**
 * The app-open ad: loaded ahead, and shown over the current activity each time the app comes to
 * the foreground. No ad once the ads-free version is bought, and none on the next start after a
 * screen broadcasts do_not_show_open_ad_intent_pref.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static AppOpenAd appOpenAd;
    public static Activity currentActivity;

    private final Application application;
    private int startedActivities;
    /**
     * Set by the broadcast, read and cleared by the next showAdIfAvailable.
     */
    private boolean doNotShowNextAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        LocalBroadcastManager.getInstance(application).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                doNotShowNextAd = true;
            }
        }, new IntentFilter(application.getString(R.string.do_not_show_open_ad_intent_pref)));
        fetchAd();
    }

    public void fetchAd() {
        // Nothing loads while an ad is held or ads are off; a failed load leaves the field null
        // until the next call.
        if (appOpenAd != null || !AdUtil.isNeedToAdShow(application)) {
            return;
        }
        AppOpenAd.load(application, application.getString(R.string.app_open_ad), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    public void showAdIfAvailable() {
        if (doNotShowNextAd || appOpenAd == null || !AdUtil.isNeedToAdShow(application)) {
            // All three cases clear the flag, so it is spent even on a foreground where no ad was
            // ready.
            doNotShowNextAd = false;
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Cleared before show, so the same ad is never shown twice.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fetchAd();
            }
        });
        ad.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // Moving between this app's screens starts the new one before the old one stops, so the
        // count goes 1, 2, 1 and no ad shows; returning from the home screen goes 0 to 1.
        if (startedActivities++ == 0) {
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
