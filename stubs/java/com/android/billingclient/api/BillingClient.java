package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the billing library's BillingClient (com.android.billingclient is not served). It
 * is a store that answers unpaid: it connects, lists each product asked about as a placeholder
 * ("Test product" at $0.99), owns no purchases, and a launched purchase flow stays open and never
 * completes by itself. Only a test's own call to {@link #completePurchaseFlow()} completes it, as a
 * user paying would. Answers come later on the main thread. What the store owns lives as long as
 * the application does (a new one in each Robolectric test).
 */
public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static Context device;
    private static List<Purchase> owned = new ArrayList<>();
    private static BillingClient flowClient;
    private static String flowProductId;

    private final Context context;
    private final PurchasesUpdatedListener listener;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // The real library's build() throws when no listener was set; this one builds with a
            // null listener, and completePurchaseFlow() would then fail inside the posted answer.
            return new BillingClient(context, listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // The connection always succeeds, and onBillingServiceDisconnected is never called here,
        // where the real library reports failed setups and dropped links.
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, "Test product", "$0.99"));
        }
        post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // params is ignored: every owned purchase comes back whatever product type is asked, where
        // the real library answers only for the type requested.
        List<Purchase> purchases = new ArrayList<>(owned(context));
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    /** Opens the store's purchase flow, which waits for the user's payment. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        owned(context);
        flowClient = this;
        flowProductId = params.products.get(0).details.getProductId();
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * For tests only: the user pays in the open purchase flow, so the store owns the product and
     * the client that opened the flow is told. False when no flow is open.
     */
    public static boolean completePurchaseFlow() {
        BillingClient client = flowClient;
        if (client == null) {
            return false;
        }
        flowClient = null;
        Purchase purchase = new Purchase(flowProductId, Purchase.PurchaseState.PURCHASED);
        owned(client.context).add(purchase);
        post(() -> client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
        return true;
    }

    private static List<Purchase> owned(Context context) {
        if (device != context) {
            device = context;
            owned = new ArrayList<>();
            flowClient = null;
        }
        return owned;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
