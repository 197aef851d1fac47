/*
 * Same load handling as SplashAdLoadedHandler: it cancels queued main-handler work, stores the ad
 * statically and calls Splash.checkAdAndNavigate. The difference is that it attaches
 * SplashInterstitialCallback.
 */
package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

import splash.ExperimentTools;

public final class SplashAdLoadedListener extends interstitial.InterstitialAdLoadCallback {
    public final Splash splash;

    @Override
    public final void onAdLoaded(Object obj) {
        interstitial.InterstitialAd interstitialAd = (interstitial.InterstitialAd) obj;
        // Removing the queued work first keeps anything still waiting on that handler from running
        // after the ad has arrived.
        ExperimentTools.getMainHandler().removeCallbacksAndMessages((Object) null);
        Splash.interstitialAd = interstitialAd;
        Splash.checkAdAndNavigate(splash);
        interstitial.InterstitialAd currentAd = Splash.interstitialAd;
        if (currentAd != null) {
            SplashInterstitialCallback callback = new SplashInterstitialCallback(splash);
            currentAd.setFullScreenContentCallback(callback);
        }
    }

    public SplashAdLoadedListener(Splash splash) {
        this.splash = splash;
    }
}
