package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import android.util.Log;

import j3.j_2;

import java.util.Date;

import l3.a_2;

/**
 * Callback handler for loading AppOpenAd in the given Activity context.
 */
public final class AppOpenAdLoadCallback extends a_2.a_3 {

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
    public void e(Object ad) {
        // Runs on load success. Storing loadTime starts the 4-hour window that isAdAvailable
        // checks.
        a_2 appOpenAd = (a_2) ad;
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
    public void c(j_2 loadAdError) {
        // On failure any previously held ad stays in appOpenAd; only the loading flag is reset.
        Log.d(app.logTag, loadAdError.b);
        // Reset loading status so future loads can be attempted later

        adManager.isLoading = false;
    }

}
