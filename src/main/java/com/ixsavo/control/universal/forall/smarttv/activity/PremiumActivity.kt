/*
 * Shows the paid upgrade screen and acts as its billing listener. onCreate lays out the views,
 * fills the price label from InAppPurchaseHelper, wires the clicks and connects billing with this
 * activity as listener. Tapping the premium row opens the purchase dialog for the remove-ads
 * product. Billing setup triggers a purchase query. A completed purchase or a granted ads-free
 * state stores the ads-free preference, and a completed purchase also closes the screen.
 */
package com.ixsavo.control.universal.forall.smarttv.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ixsavo.control.universal.forall.smarttv.R
import com.ixsavo.control.universal.forall.smarttv.inapp.InAppPurchaseHelper
import com.ixsavo.control.universal.forall.smarttv.utils.AdUtil
import com.ixsavo.control.universal.forall.smarttv.utils.Shared

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PremiumActivity : AppCompatActivity(), View.OnClickListener,
    InAppPurchaseHelper.PurchaseListener {

    lateinit var priceText: TextView
    lateinit var premiumLayout: LinearLayout
    lateinit var cancelImage: ImageView
    lateinit var activity: Activity


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = getWindow()
            window.setStatusBarColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_text
                )
            )
        }
        setContentView(R.layout.activity_premium)
        activity = this
        // Views must be bound before the price text and click listeners touch these lateinit
        // fields.
        initViews()
        updatePriceText()
        setClickListeners()
        InAppPurchaseHelper.helperHolder.instance()!!.connect(activity, this)
    }

    fun initViews() {
        priceText = findViewById<TextView>(R.id.tv_price)!!
        premiumLayout = findViewById<LinearLayout>(R.id.ll_Premium)!!
        cancelImage = findViewById<ImageView>(R.id.image_cancel)!!
    }

    fun setClickListeners() {
        premiumLayout.setOnClickListener(this)
        cancelImage.setOnClickListener(this)
    }

    fun updatePriceText() {
        // Retries until the price text no longer reads "Not Found Not Found"
        for (i in 0..100000) {

            try {
                // The label is "Upgrade Now", then the price, a space and the details. An
                // exception leaves the previous text in place, and the check below then sees that
                // text.
                priceText.text =
                    "Upgrade Now " + InAppPurchaseHelper.helperHolder.instance()!!
                        .getProductPrice("com.ixsavo.control.universal.forall.smarttv.removeads") + " " + InAppPurchaseHelper.helperHolder.instance()!!
                        .getProductDetails("com.ixsavo.control.universal.forall.smarttv.removeads")
            } catch (e: Exception) {
                "Exception ===> ${e.message}"
            }
            // The comparison is case-sensitive. Any other text ends the loop; otherwise it stops
            // after 100001 passes, with no delay between them.
            if (!priceText.text.toString().equals("Not Found Not Found", ignoreCase = false)) {
                break
            }
        }


    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_Premium -> {
                // The purchase dialog is requested from a GlobalScope coroutine, which runs on
                // Dispatchers.Default.
                GlobalScope.launch {
                    "showPurchaseAlert: ${
                        InAppPurchaseHelper.helperHolder.instance()!!.getProductDetails("com.ixsavo.control.universal.forall.smarttv.removeads")
                    }"
                    InAppPurchaseHelper.helperHolder.instance()!!
                        .showPurchaseAlert("com.ixsavo.control.universal.forall.smarttv.removeads", false)
                }
            }
            R.id.image_cancel -> {
                // The close button goes through the interstitial ad helper rather than calling
                // finish() here.
                AdUtil.loadGoogleInterstitial(this, null, true, "")
            }

        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Once billing is ready, existing purchases are queried from a main-thread coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            InAppPurchaseHelper.helperHolder.instance()!!.queryPurchases()
        }
    }

    override fun onBillingDisconnected() {
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        Shared.savePref(
            this,
            this.resources.getString(R.string.ads_free_version_pref),
            true
        )
        // Unlike onAdsFreeGranted, a completed purchase also closes this screen.
        finish()
    }

    override fun onAdsFreeGranted() {
        Shared.savePref(
            this,
            this.resources.getString(R.string.ads_free_version_pref),
            true
        )
    }
}
