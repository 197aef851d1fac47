package app.listeners;

import android.util.Log;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

import splash.ExperimentTools;

public final class SplashAdLoadedHandler extends t3.b_2 {
    public final Splash splash;

    @Override
    public final void e(Object obj) {
        t3.a_2 interstitialAd = (t3.a_2) obj;
        ExperimentTools.getMainHandler().removeCallbacksAndMessages((Object) null);
        Splash.interstitialAd = interstitialAd;
        Log.d("21212121", "google Ad Loaded splash 2nd");
        Splash.checkAdAndNavigate(splash);
        t3.a_2 interstitialAd2 = Splash.interstitialAd;
        if (interstitialAd2 != null) {
            SplashAdDismissCallback callback = new SplashAdDismissCallback(splash);
            interstitialAd2.c(callback);
        }
    }

    public SplashAdLoadedHandler(Splash splash) {
        this.splash = splash;
    }
}
