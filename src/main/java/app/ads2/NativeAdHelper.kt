/*
 * Requests a native ad for the unit ID held by App and binds a loaded ad's headline, body,
 * call-to-action and icon into a NativeAdView. loadNativeAd sets up the loader with a native-ad
 * listener, an ad listener that logs clicks to Firebase Analytics, and native ad options. Each
 * setter sits in its own try, so one that fails is logged and the rest still apply.
 * populateNativeAdView is called separately, with an ad and a view whose layout holds the expected
 * IDs.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.AdListenerWrapper
import com.google.android.gms.internal.ads.AdLoaderSettings
import com.google.android.gms.internal.ads.AdsLogger
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper
import com.google.android.gms.internal.ads.NativeAdOptionsParcel
import com.google.firebase.analytics.FirebaseAnalytics

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R

import adtypes.AdListener
import adtypes.AdLoader
import adtypes.LoadAdError

import requests.AdLoadRequest

object NativeAdHelper {
    var nativeAd: NativeAd? = null
    var loadedNativeAd: NativeAd? = null
    var adRequestCount = 1

    fun loadNativeAd(activity: Activity) {
        val builder = AdLoader.Builder(activity, App.nativeAdUnitId)
        val adLoaderBuilder: AdLoaderSettings = builder.settings
        // Loaded ads are delivered to this listener through its wrapper; loadNativeAd itself
        // writes none of this object's fields.
        val nativeAdListener = NativeAdLoadedListener()
        try {
            adLoaderBuilder.setNativeAdListener(NativeAdLoadedListenerWrapper(nativeAdListener))
        } catch (e: RemoteException) {
            AdsLogger.warn("Failed to add google native ad listener", e)
        }
        val adListener = object : AdListener() {
            override fun onAdClicked() {
                // Each click logs an "ad_clicked_main" event whose parameter of the same name is
                // "clicked"; failures and loads are only written to logcat.
                FirebaseAnalytics.getInstance(activity).logEvent("ad_clicked_main", Bundle().apply {
                    this.putString("ad_clicked_main", "clicked")
                })
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                Log.d("5423434", loadAdError.toString())
            }

            override fun onAdLoaded() {
                Log.d("native loader","Native Add loaded")
            }
        }
        try {
            adLoaderBuilder.setAdListener(AdListenerWrapper(adListener))
        } catch (e: RemoteException) {
            AdsLogger.warn("Failed to set AdListener.", e)
        }
        try {
            adLoaderBuilder.setNativeAdOptions(NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false))
        } catch (e: RemoteException) {
            AdsLogger.warn("Failed to specify native ad options", e)
        }
        val adLoader = builder.build()
        // The request is built from a fresh builder with no options set on it.
        val requestBuilder = AdLoadRequest.Builder()
        adLoader.loadAd(AdLoadRequest(requestBuilder))
    }


    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // The asset views are registered on the NativeAdView before their content is set; the
        // casts below assume the layout uses a TextView for the headline and body, a Button for
        // the call to action and an ImageView for the icon.
        adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
        adView.bodyView = adView.findViewById<View>(R.id.ad_body)
        adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById<View>(R.id.ad_app_icon)
        (adView.headlineView as TextView).text = nativeAd.headline

        // Each optional asset is hidden when the ad lacks it and made visible again when present,
        // so a reused view that hid an earlier ad's missing body shows the body of the next ad.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            (adView.bodyView as TextView).text = nativeAd.body
            adView.bodyView?.visibility = View.VISIBLE
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            (adView.callToActionView as Button).text = nativeAd.callToAction
            adView.callToActionView?.visibility = View.VISIBLE
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }
}
