/*
 * Callback that decides how the splash screen moves on, given whether to show an ad and which
 * activity class to open. It first counts one more display of the in-app screen when this is not
 * the first install. It then either hands off to a loaded interstitial, with the target class
 * saved in ExperimentTools, or starts the class directly and finishes the splash.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import splash.ExperimentTools;
import app.prefs.AppPrefs;

public final class SplashNavigationFunction extends Lambda implements Function2 {
    public final Splash splash;

    public SplashNavigationFunction(Splash splash2) {
        super(2);
        this.splash = splash2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Class<? extends Activity> cls = (Class) obj2;
        // A null class throws here, before logging or any navigation.
        Intrinsics.checkNotNullParameter(cls, "aclass");
        Log.i("ExperimentTools", "classAfterAdFromSplash => : showAd = " + booleanValue);
        Splash splash2 = this.splash;
        // Counted only when the target is InAppActivity and the first-install flag is false.
        if (cls == InAppActivity.class && !splash2.getPrefsToCheckFirstRun().getFirstInstall()) {
            // Next count is the stored count plus one, e.g. 2 becomes 3 and is written under
            // "inAppShown".
            long shownCount = ExperimentTools.getInAppShowCount() + 1L;
            // The write requires both App.experimentConfig and AppPrefs.pref to be set; either
            // being null throws before navigation.
            if (App.experimentConfig != null) {
                SharedPreferences pref = AppPrefs.pref;
                if (pref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
                pref.edit().putLong("inAppShown", shownCount).apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("expSharedPreference");
                throw null;
            }
        }
        if (booleanValue) {
            // Saved statically before the ad is shown; on this path the splash neither starts the
            // class nor finishes itself.
            ExperimentTools.targetActivityClass = cls;
            interstitial.InterstitialAd interstitialAd = Splash.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(splash2);
            } else {
                // With no interstitial loaded, this falls back to the same direct start as when no
                // ad is wanted.
                splash2.startActivity(new Intent(splash2, cls));
                splash2.finish();
            }
        } else {
            splash2.startActivity(new Intent(splash2, cls));
            splash2.finish();
        }
        return Unit.INSTANCE;
    }
}
