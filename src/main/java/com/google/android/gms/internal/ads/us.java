package com.google.android.gms.internal.ads;

import android.util.Log;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;

/**
 * The dismissal listener App passes with each app open ad (kept under its shrunk name): the app
 * has nothing more to do once the ad is gone, so it only logs.
 */
public final class us implements App.AdDismissListener {
    @Override
    public void onDismissed() {
        Log.d("AppOpenAdManager", "App open ad dismissed.");
    }
}
