package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

import splash.ExperimentTools;

public final class SplashAdLoadedListener extends interstitial.InterstitialAdLoadCallback {
    public final Splash splash;

    @Override
    public final void onAdLoaded(Object obj) {
        interstitial.InterstitialAd interstitialAd = (interstitial.InterstitialAd) obj;
        ExperimentTools.getMainHandler().removeCallbacksAndMessages((Object) null);
        Splash.interstitialAd = interstitialAd;
        Splash splash = this.splash;
        Splash.checkAdAndNavigate(splash);
        interstitial.InterstitialAd interstitialAd2 = Splash.interstitialAd;
        if (interstitialAd2 != null) {
            SplashInterstitialCallback callback = new SplashInterstitialCallback(splash);
            interstitialAd2.setFullScreenContentCallback(callback);
        }
    }

    public SplashAdLoadedListener(Splash splash) {
        this.splash = splash;
    }
}
