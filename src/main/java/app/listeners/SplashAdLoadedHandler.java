/*
 * Handles a loaded splash interstitial. It cancels pending main-handler work, stores the ad in
 * Splash.interstitialAd and lets Splash.checkAdAndNavigate act on it.
 */
package app.listeners;

import android.util.Log;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

import splash.ExperimentTools;

public final class SplashAdLoadedHandler extends interstitial.InterstitialAdLoadCallback {
    public final Splash splash;

    @Override
    public final void onAdLoaded(Object obj) {
        interstitial.InterstitialAd interstitialAd = (interstitial.InterstitialAd) obj;
        ExperimentTools.getMainHandler().removeCallbacksAndMessages((Object) null);
        Splash.interstitialAd = interstitialAd;
        Log.d("21212121", "google Ad Loaded splash 2nd");
        Splash.checkAdAndNavigate(splash);
        // The static is read again after checkAdAndNavigate, and SplashAdDismissCallback is
        // attached only if an ad is still stored at that point.
        interstitial.InterstitialAd currentAd = Splash.interstitialAd;
        if (currentAd != null) {
            SplashAdDismissCallback callback = new SplashAdDismissCallback(splash);
            currentAd.setFullScreenContentCallback(callback);
        }
    }

    public SplashAdLoadedHandler(Splash splash) {
        this.splash = splash;
    }
}
