package app.listeners;

import android.app.Activity;

import app.ads2.ConsentPreferences;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

public final class SplashInterstitialCallback extends androidx.activity.result.c_2 {
    public final Splash splash;

    @Override
    public final void b() {
        Activity activity = App.currentActivity;
        System.currentTimeMillis();
        Splash.interstitialAd = null;
        Splash splash = this.splash;
        ConsentPreferences.getInstance(splash).setStoredTime(System.currentTimeMillis());
        Splash.checkAdAndNavigate(splash);
    }

    @Override
    public final void d(j3.a_2 error) {
        Splash splash = this.splash;
        ConsentPreferences.getInstance(splash).setStoredTime(System.currentTimeMillis());
        Splash.interstitialAd = null;
        Splash.checkAdAndNavigate(splash);
    }

    public SplashInterstitialCallback(Splash splash) {
        this.splash = splash;
    }
}
