/*
 * Startup screen that connects billing, goes fullscreen and routes onward. With a package_name
 * extra it opens PromotionActivity and finishes; otherwise it opens ChooseTvTypeActivity and stays
 * beneath it. ProgressHolder shares a handler and a 0–100 progress counter between the main thread
 * and a worker thread started in onResume. onStop removes the stored runnable, and the billing
 * callbacks store the ads-free preference.
 */
package com.ixsavo.control.universal.forall.smarttv.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ixsavo.control.universal.forall.smarttv.R
import com.ixsavo.control.universal.forall.smarttv.inapp.InAppPurchaseHelper
import com.ixsavo.control.universal.forall.smarttv.utils.AppOpenManager
import com.ixsavo.control.universal.forall.smarttv.utils.Shared

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

public class SplashActivity : AppCompatActivity(), InAppPurchaseHelper.PurchaseListener {

    lateinit var activity: Activity
    var progressHolder: ProgressHolder? = null

    /**
     * Shared between the main thread and the onResume worker thread: progress is reset on the main
     * thread and raised by the worker.
     */
    inner class ProgressHolder {
        var handler: Handler? = null
        var runnable: Runnable? = null
        var progress = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        InAppPurchaseHelper.helperHolder.instance()!!.connect(activity, this)
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash_)
        progressHolder = ProgressHolder()
        // The handler is created on the main thread, so its posts run on that thread's Looper.
        progressHolder!!.handler = Handler()

        // Any exception while reading the extra is treated the same as a missing extra: null.
        var packageName = try {
            intent.getStringExtra("package_name")
        } catch (e: Exception) {
            "Error at : ${e.message}"
            null
        }


        if (packageName != null) {
            startActivity(Intent(this, PromotionActivity::class.java).putExtra("package_name", packageName))
            finish()
        } else {



            openChooseTvType()

        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Clears the shared app-open ad reference when this screen is destroyed.
        AppOpenManager.appOpenAd = null
    }

    public override fun onResume() {
        super.onResume()
        // Each resume restarts the count from 0.
        progressHolder!!.progress = 0

        var mHandler = Handler()
        // After 1 s, a worker thread adds 1 every 100 ms and reaches 100 about 10 s later. Each
        // step posts an empty block to the main handler.
        mHandler.postDelayed(Runnable {
            Thread {
                while (progressHolder!!.progress < 100) {
                    progressHolder!!.progress += 1
                    progressHolder!!.handler!!.post { }
                    try {
                        Thread.sleep(100L)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }.start()
        }, 1000L)
    }

    public override fun onStop() {
        super.onStop()
        try {
            // Exceptions from removing the callback are caught, so stopping never fails here.
            progressHolder!!.handler!!.removeCallbacks(progressHolder!!.runnable!!)
        } catch (e: Exception) {
            "Error at : ${e.message}"
        }
        try {
            progressHolder!!.handler!!.removeCallbacks(progressHolder!!.runnable!!)
        } catch (e: Exception) {
            "Error at : ${e.message}"
        }
    }



    fun openChooseTvType() {
        val intent = Intent(this, ChooseTvTypeActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * Billing readiness triggers a purchase query from a main-thread coroutine.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        GlobalScope.launch(Dispatchers.Main) {
            InAppPurchaseHelper.helperHolder.instance()!!.queryPurchases()
        }
    }

    override fun onBillingDisconnected() {
    }

    /**
     * Stores the ads-free flag without leaving the splash screen.
     */
    override fun onPurchaseCompleted(purchase: Purchase) {
        Shared.savePref(
            this,
            this.resources.getString(R.string.ads_free_version_pref),
            true
        )
    }

    override fun onAdsFreeGranted() {
        Shared.savePref(
            this,
            this.resources.getString(R.string.ads_free_version_pref),
            true
        )
    }

    /**
     * The body is empty and does not call super, so Back does nothing on this screen.
     */
    override fun onBackPressed() {
    }
}
