/*
 * Answers an app open ad's dismissal by writing one debug log line under the AppOpenAdManager tag,
 * and does nothing else.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import android.util.Log;

/**
 * The dismissal listener App passes with each app open ad: the app has nothing more to do once the
 * ad is gone, so it only logs.
 */
public final class AppOpenAdDismissListener implements App.AdDismissListener {
    @Override
    public void onDismissed() {
        Log.d("AppOpenAdManager", "App open ad dismissed.");
    }
}
