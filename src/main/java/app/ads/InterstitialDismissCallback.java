/*
 * Closes out a shown interstitial when the user dismisses it or it fails to show. It dismisses
 * AdManager.loadingDialog, starts the pending intent if there is one, clears App.adHolder and runs
 * the optional callback. InterstitialLoadCallback.onAdLoaded installs it with the same activity,
 * intent, callback and flags the load used.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;

import adtypes.AdError;

import kotlin.Unit;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;
import runtime.MutableFlag;

public final class InterstitialDismissCallback extends adtypes.FullScreenContentCallback {
    public final MutableFlag flag;
    public final Activity activity;
    public final Intent intent;
    public final MutableFlag secondaryFlag;
    public final Callback<Unit> callback;


    @Override
    public final void onAdDismissedFullScreenContent() {
        flag.value = true;
        // Ads are allowed again after onAdLoaded blocked them. The skip counter is reset, so
        // AdManager skips two more calls before loading again.
        App.adsAllowed = true;
        App.adRetryCount = 0;
        if (!activity.isFinishing()) {
            Dialog dialog = AdManager.loadingDialog;
            // checkNotNull throws when loadingDialog is null, before the softer null check below
            // is reached.
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                Dialog shownDialog = AdManager.loadingDialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
        }

        // The intent is started only after the dialog is gone; AdManager passes null, so that path
        // starts nothing.
        if (intent != null) {
            activity.startActivity(intent);
        }
        System.currentTimeMillis();
        // lastShownTime, which drives AdManager's time check, is recorded only while secondaryFlag
        // is false; adHolder is cleared either way just below.
        if (!this.secondaryFlag.value) {
            AdManager.lastShownTime = System.currentTimeMillis();
            App.adHolder = null;
        }

        App.adHolder = null;
        // The callback runs last, after all App state has been updated.
        if (callback != null) {
            callback.invoke();
        }

    }

    /**
     * Takes arguments in the same order as InterstitialLoadCallback's constructor, which passes
     * its own fields straight through.
     */
    public InterstitialDismissCallback(Activity activity, Intent intent, Callback<Unit> callback, MutableFlag flag, MutableFlag secondaryFlag) {
        super();
        this.flag = flag;
        this.activity = activity;
        this.intent = intent;
        this.secondaryFlag = secondaryFlag;
        this.callback = callback;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("Interstitial", "Ad showed fullscreen content.");
    }

    /**
     * Same as onAdDismissedFullScreenContent(), except that adsAllowed and adRetryCount are left as
     * they are.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Interstitial", "Ad failed to show.");
        flag.value = true;
        if (!activity.isFinishing()) {
            Dialog dialog = AdManager.loadingDialog;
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

        // Like a dismissal, a show failure starts the timing window, so the next ad also has to
        // wait adTimeoutMillis.
        if (!this.secondaryFlag.value) {
            AdManager.lastShownTime = System.currentTimeMillis();
            App.adHolder = null;
        }

        App.adHolder = null;
        if (callback != null) {
            callback.invoke();
        }

    }
}
