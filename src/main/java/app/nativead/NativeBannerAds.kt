/*
 * Loads a native ad through the Mobile Ads AdLoader and shows it inside a FrameLayout the caller
 * passes in. loadGoogleNativeBanner builds and sends the request; when an ad arrives,
 * NativeAdLoadedListener inflates the ad layout, has populateAdView fill and register its asset
 * views, and swaps the result into the container. The object keeps one shared nativeAd, so each
 * newly loaded ad destroys and replaces the one stored before it.
 */
package app.nativead

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.VideoOptions
import com.ixsavo.control.universal.forall.smarttv.R

object NativeBannerAds {
    private val TAG = NativeBannerAds::class.java.simpleName
    /**
     * Holds the most recently loaded ad across all loads; onNativeAdLoaded replaces it rather than
     * keeping older ones.
     */
    private var nativeAd: NativeAd? = null

    class NativeAdLoadedListener(private val activity: Activity, private val layout: FrameLayout) :
        NativeAd.OnNativeAdLoadedListener {
        override fun onNativeAdLoaded(nativeAd: NativeAd) {
            // On the first load the field is null and nothing is destroyed; after that the
            // previous ad is destroyed before the new one is stored.
            if (NativeBannerAds.nativeAd != null) {
                NativeBannerAds.nativeAd?.destroy()
            }
            NativeBannerAds.nativeAd = nativeAd

            val inflater = activity.layoutInflater
            // Inflated with no parent; the view gets its place only when it is added to the
            // container below.
            val adView = inflater.inflate(
                R.layout.native_ad_unified,
                null
            ) as NativeAdView
            populateAdView(nativeAd, adView)
            // Clearing the container first means repeated loads leave exactly one ad view in it.
            layout.removeAllViews()
            layout.addView(adView)
        }
    }

    class BannerAdListener : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            Log.d(TAG, "onNativeBanner_FailedToLoad: $error")
        }

    }

    private fun populateAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {

        // Each asset view is looked up and registered on the NativeAdView here, before it is
        // filled and before setNativeAd runs at the end.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline

        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            // Unlike the other optional assets, a missing call to action uses INVISIBLE, so the
            // button keeps its space in the layout while the others collapse with GONE.
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.GONE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.GONE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)

    }

    fun Context.loadGoogleNativeBanner(fAdContainer: FrameLayout, activity: Activity) {
        val builder: AdLoader.Builder =
            AdLoader.Builder(this, resources.getString(R.string.native_ad))
        builder.forNativeAd(NativeAdLoadedListener(activity, fAdContainer))
        // No video option is set, so the builder's defaults apply.
        val videoOptions = VideoOptions.Builder()
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        // The listener only logs failures, so a failed load leaves the container's current
        // contents as they were.
        builder.withAdListener(BannerAdListener()).build()
            .loadAd(AdRequest.Builder().build())
    }

}
