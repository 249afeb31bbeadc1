package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the ad SDK's AdRequest (play-services-ads is not served). There is no ad server: the
 * stand-in answers each request itself, later on the main thread as the SDK does, with a
 * placeholder ad while the device has a network and with the SDK's network error (code 2) without
 * one. It serves no real ads.
 */
public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Posts {@code onFilled}, or {@code onFailed} when the device has no connected network. */
    public void answer(Context context, Runnable onFilled, Consumer<LoadAdError> onFailed) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                onFilled.run();
            } else {
                onFailed.accept(new LoadAdError(ERROR_CODE_NETWORK_ERROR, "Network error"));
            }
        });
    }
}
