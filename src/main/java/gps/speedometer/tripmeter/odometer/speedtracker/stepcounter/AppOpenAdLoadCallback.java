package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import android.util.Log;

import adtypes.LoadAdError;

import java.util.Date;

import appopen.AppOpenAd;

/**
 * Callback handler for loading AppOpenAd in the given Activity context.
 */
public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final App app;

    public final App.AppOpenAdManager adManager;

    public AppOpenAdLoadCallback(App app, App.AppOpenAdManager adManager) {
        super();
        this.app = app;
        this.adManager = adManager;
    }

    /**
     * Called when the ad successfully loads.
     *
     * @param ad The loaded AppOpenAd ad object.
     */
    @Override
    public void onAdLoaded(Object ad) {
        // Runs on load success. Storing loadTime starts the 4-hour window that isAdAvailable
        // checks.
        AppOpenAd appOpenAd = (AppOpenAd) ad;
        Log.d(app.logTag, "Ad was loaded.");
        // Save the loaded ad and update ad loading status

        adManager.appOpenAd = appOpenAd;
        adManager.isLoading = false;
        adManager.loadTime = (new Date()).getTime();
    }

    /**
     * Called when the ad fails to load.
     *
     * @param loadAdError The error object containing details about the load failure.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure any previously held ad stays in appOpenAd; only the loading flag is reset.
        Log.d(app.logTag, loadAdError.message);
        // Reset loading status so future loads can be attempted later

        adManager.isLoading = false;
    }

}
