/*
 * Whether the ad is dismissed or fails to show, it clears Splash.interstitialAd, saves the current
 * time as the consent preferences' stored time and calls Splash.checkAdAndNavigate. The splash
 * therefore continues the same way in both cases. SplashAdLoadedListener attaches this callback.
 */
package app.listeners;

import app.ads2.ConsentPreferences;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

public final class SplashInterstitialCallback extends adtypes.FullScreenContentCallback {
    public final Splash splash;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Splash.interstitialAd = null;
        ConsentPreferences.getInstance(splash).setStoredTime(System.currentTimeMillis());
        Splash.checkAdAndNavigate(splash);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(adtypes.AdError error) {
        ConsentPreferences.getInstance(splash).setStoredTime(System.currentTimeMillis());
        Splash.interstitialAd = null;
        Splash.checkAdAndNavigate(splash);
    }

    public SplashInterstitialCallback(Splash splash) {
        this.splash = splash;
    }
}
