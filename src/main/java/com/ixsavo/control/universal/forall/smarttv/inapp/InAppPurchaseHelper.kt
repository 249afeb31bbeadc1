/*
 * One shared helper, created when the companion loads, carries the activity, listener, billing
 * client and product-details cache between calls. connect() must come first: it builds the client
 * and, once setup succeeds, caches the remove-ads details that the price and name getters read.
 * Purchases arrive two ways: queryPurchases finds ones already owned, and onPurchasesUpdated
 * receives those made through showPurchaseAlert's flow. Every billing answer is asynchronous, so
 * results reach the listener rather than a return value.
 */
package com.ixsavo.control.universal.forall.smarttv.inapp

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The in-app purchase of the remove-ads product: connects to billing for the screen that asks,
 * keeps the product's price, opens its purchase flow and tells the screen what was bought.
 */
class InAppPurchaseHelper private constructor() : PurchasesUpdatedListener {

    interface PurchaseListener {
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onBillingDisconnected()
        fun onPurchaseCompleted(purchase: Purchase)
        fun onAdsFreeGranted()
    }

    companion object helperHolder {
        const val REMOVE_ADS = "com.ixsavo.control.universal.forall.smarttv.removeads"
        private val helper = InAppPurchaseHelper()

        /**
         * Never returns null here, despite the nullable type.
         */
        fun instance(): InAppPurchaseHelper? = helper
    }

    private lateinit var activity: Activity
    private var listener: PurchaseListener? = null
    private var billingClient: BillingClient? = null
    /**
     * Filled only by the setup query in connect, keyed by product id; until that answer arrives
     * both getters return "Not Found".
     */
    private val productDetails = HashMap<String, ProductDetails>()

    fun connect(activity: Activity, listener: PurchaseListener) {
        this.activity = activity
        this.listener = listener
        // Each connect builds a new client and replaces the field, along with the activity and
        // listener, so the last caller wins.
        val client = BillingClient.newBuilder(activity).setListener(this).build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails(REMOVE_ADS, BillingClient.ProductType.INAPP) { productDetails[it.productId] = it }
                }
                // This is connect's parameter, not the field, so setup results go to this call's
                // listener even after a later connect; it is told on failure codes too.
                listener.onBillingSetupFinished(billingResult)
            }

            override fun onBillingServiceDisconnected() {
                listener.onBillingDisconnected()
            }
        })
    }

    /** An owned remove-ads purchase, as on a new install, grants ads-free. */
    fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // Before connect the client is null, so nothing is queried and no callback fires.
        billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.any { isRemoveAds(it) }) {
                listener?.onAdsFreeGranted()
            }
        }
    }

    fun getProductPrice(productId: String): String =
        productDetails[productId]?.oneTimePurchaseOfferDetails?.formattedPrice ?: "Not Found"

    /**
     * Returns only the product's name.
     */
    fun getProductDetails(productId: String): String = productDetails[productId]?.name ?: "Not Found"

    /** Opens the store's purchase flow for the product; its end comes to onPurchasesUpdated. */
    fun showPurchaseAlert(productId: String, isSubscription: Boolean) {
        val type = if (isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
        // Fetches details afresh instead of reading the cache, then launches with the activity
        // from the last connect; a failed query launches nothing.
        queryProductDetails(productId, type) { details ->
            val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
            billingClient?.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build())
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A cancelled or failed flow ends here with no callback.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        purchases?.filter { isRemoveAds(it) }?.forEach { listener?.onPurchaseCompleted(it) }
    }

    private fun isRemoveAds(purchase: Purchase) =
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED && REMOVE_ADS in purchase.products

    private fun queryProductDetails(productId: String, type: String, found: (ProductDetails) -> Unit) {
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient?.queryProductDetailsAsync(params) { billingResult, details ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) details.forEach(found)
        }
    }
}
