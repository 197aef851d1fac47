/*
 * Receives the result of the interstitial load started by AdManager. On success it stores the ad
 * in App.adHolder, shows it at once and sets App.adsAllowed to false. It then attaches an
 * InterstitialDismissCallback that finishes the flow. On failure it resets the skip counter,
 * dismisses the loading dialog, starts the optional intent, clears adHolder and runs the optional
 * callback.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

import adtypes.LoadAdError;

import kotlin.Unit;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;
import runtime.MutableFlag;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MutableFlag flag;
    public final Activity activity;
    public final Intent intent;
    public final Callback<Unit> callback;
    public final MutableFlag secondaryFlag;


    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Interstitial", adError.message);
        // Failure leaves lastShownTime unchanged. Resetting adRetryCount to 0 means the next two
        // AdManager calls are skipped.
        flag.value = true;
        App.adRetryCount = 0;
        if (!activity.isFinishing()) {
            Dialog dialog = AdManager.loadingDialog;
            // checkNotNull throws when loadingDialog is null.
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                Dialog shownDialog = AdManager.loadingDialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
        }

        if (intent != null) {
            activity.startActivity(intent);
        }

        App.adHolder = null;
        if (callback != null) {
            callback.invoke();
        }

    }

    public InterstitialLoadCallback(MainActivity activity, Intent intent, Callback<Unit> callback, MutableFlag flag, MutableFlag secondaryFlag) {
        super();
        this.flag = flag;
        this.activity = activity;
        this.intent = intent;
        this.callback = callback;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        // The cast throws ClassCastException if the loader delivers anything other than an
        // InterstitialAd.
        InterstitialAd ad = (InterstitialAd)loaded;
        Log.d("Interstitial", "Ad was loaded.");
        App.adHolder = ad;
        ad.show(this.activity);
        // adsAllowed stays false until the dismiss callback sets it back to true.
        App.adsAllowed = false;
        InterstitialAd currentAd = App.adHolder;
        if (currentAd != null) {
            // The dismiss callback gets the same intent, callback and flag objects, so it finishes
            // the flow this load began.
            InterstitialDismissCallback dismissCallback = new InterstitialDismissCallback(activity, intent, callback, flag, secondaryFlag);
            currentAd.setFullScreenContentCallback(dismissCallback);
        }

    }
}
