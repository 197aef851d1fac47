/*
 * Receives the full-screen events of an app open ad; App.AppOpenAdManager.showAdsAppOpen attaches
 * it before calling show(). When the ad is dismissed or fails to show, it clears the manager's ad
 * and showing flag, resets App.adRetryCount, closes the loading dialog, calls the dismiss listener
 * and asks the manager to load the next ad for the same activity. Both showing and dismissal
 * record the time in AdManager.lastShownTime.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import adtypes.FullScreenContentCallback;
import androidx.annotation.NonNull;

import app.ads.AdManager;

import adtypes.AdError;

public final class AppOpenAdShowCallback extends FullScreenContentCallback {

    public final Dialog loadingDialog;
    public final App.AdDismissListener dismissListener;
    public final Activity activity;
    public final App.AppOpenAdManager adManager;
    public final App app;

    public AppOpenAdShowCallback(
            App app,
            App.AppOpenAdManager adManager,
            Dialog loadingDialog,
            @NonNull AppOpenAdDismissListener dismissListener, Activity activity
    ) {
        super();
        this.app = app;
        this.adManager = adManager;
        this.loadingDialog = loadingDialog;
        this.dismissListener = dismissListener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        try {
            Log.d(app.logTag, "Ad dismissed fullscreen content.");
            App.adRetryCount = 0;
            // Clearing the ad makes isAdAvailable() false, so the loadAd call at the end starts a
            // new load instead of returning early; clearing isShowingAd lets the next
            // showAdsAppOpen call run.
            adManager.appOpenAd = null;
            adManager.isShowingAd = false;

            AdManager.lastShownTime = System.currentTimeMillis();
            System.currentTimeMillis();

            if (loadingDialog.isShowing() && loadingDialog.getWindow() != null) {
                loadingDialog.dismiss();
            }

        } catch (IllegalArgumentException e) {
            Log.e(app.logTag, "Error dismissing dialog: " + e.getMessage());
        } catch (Exception e) {
            Log.e(app.logTag, "Unexpected error: " + e.getMessage());
        }
        // This runs after the try block, so the listener and the reload still happen when
        // dismissing the dialog threw.
        dismissListener.onDismissed();
        adManager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d(app.logTag + "sfsdf", adError.message);
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        App.adRetryCount = 0;
        try {
            if (loadingDialog.isShowing() && loadingDialog.getWindow() != null) {
                loadingDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            Log.e(app.logTag, "Error dismissing dialog: " + e.getMessage());
        }
        // As in onAdDismissedFullScreenContent(), exceptions from the listener or loadAd are not
        // caught here.
        dismissListener.onDismissed();
        adManager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Dismissal overwrites this value, so after a dismissed ad it holds the dismissal time.
        AdManager.lastShownTime = System.currentTimeMillis();
        Log.d(app.logTag, "Ad showed fullscreen content.");
    }
}
