package com.android.billingclient.api;

/** Stand-in for the billing library's BillingClientStateListener: told when the client connects or drops. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
