package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdLoadCallback: the answer to a full-screen ad request. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
