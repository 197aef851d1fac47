package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

import splash.ExperimentTools;

public final class SplashAdLoadedListener extends t3.b_2 {
    public final Splash splash;

    @Override
    public final void e(Object obj) {
        t3.a_2 interstitialAd = (t3.a_2) obj;
        ExperimentTools.getMainHandler().removeCallbacksAndMessages((Object) null);
        Splash.interstitialAd = interstitialAd;
        Splash splash = this.splash;
        Splash.checkAdAndNavigate(splash);
        t3.a_2 interstitialAd2 = Splash.interstitialAd;
        if (interstitialAd2 != null) {
            SplashInterstitialCallback callback = new SplashInterstitialCallback(splash);
            interstitialAd2.c(callback);
        }
    }

    public SplashAdLoadedListener(Splash splash) {
        this.splash = splash;
    }
}
