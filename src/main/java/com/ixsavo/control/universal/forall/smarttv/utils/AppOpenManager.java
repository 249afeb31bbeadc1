package com.ixsavo.control.universal.forall.smarttv.utils;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad: the loaded ad and the activity it is shown over.
 */
public class AppOpenManager {
    public static AppOpenAd appOpenAd;
    public static Activity currentActivity;
}
