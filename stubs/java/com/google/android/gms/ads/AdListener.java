package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdListener: told when a banner or native request got no ad. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
