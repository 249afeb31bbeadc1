package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the billing library's PurchasesUpdatedListener: told when a purchase flow ends. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
