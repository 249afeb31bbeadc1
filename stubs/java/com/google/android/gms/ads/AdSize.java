package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdSize: a banner needs one before it loads. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
