/*
 * Makes the "ZERO" choice again when it runs. Language-first wins outright; otherwise the stored
 * in-app count is compared with sequencerCount to choose between the in-app and welcome screens.
 * It launches through the captured context, so a BaseActivity splash finishes itself right after.
 */
package splash;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import utils.ViewUtils;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;
import kotlin.jvm.internal.Intrinsics;

// Fallback navigation for the "ZERO" sequence, posted with a 7000 ms delay
public final class ZeroSequenceTimeoutNavigator implements Runnable {

    public final Context context;
    public final Class inAppActivityClass;
    public final boolean isLanguageFirst;
    public final Class languageActivityClass;
    public final Class welcomeActivityClass;

    public ZeroSequenceTimeoutNavigator(Context receiver, boolean isLanguageFirst) {
        this.context = receiver;
        this.isLanguageFirst = isLanguageFirst;
        this.languageActivityClass = LanguageActivity.class;
        this.inAppActivityClass = InAppActivity.class;
        this.welcomeActivityClass = WelcomeScreenActivity.class;
    }

    @Override
    public final void run() {
        Class splashlanguageActivityClass;
        var this_navigateFromSplashToOnwards = context;
        var languageFirst = isLanguageFirst;
        var inAppPurchaseActivityClass = inAppActivityClass;
        // The language class is the default; the nested branches replace it only when language
        // does not come first.
        splashlanguageActivityClass = languageActivityClass;
        var welcomeActivityClass = this.welcomeActivityClass;
        // Throws if the captured context is null; the three class fields are set from literals.
        Intrinsics.checkNotNullParameter(this_navigateFromSplashToOnwards, "$this_navigateFromSplashToOnwards");
        Intrinsics.checkNotNullParameter(splashlanguageActivityClass, "$splashlanguageActivityClass");
        Intrinsics.checkNotNullParameter(inAppPurchaseActivityClass, "$inAppPurchaseActivityClass");
        Intrinsics.checkNotNullParameter(welcomeActivityClass, "$welcomeActivityClass");
        Log.i("ExperimentTools", "navigateFromSplashToOnwards: from handler in-case 7000 timeout");
        if (languageFirst) {
            ViewUtils.logEvent(this_navigateFromSplashToOnwards, "Language_screen(1st_Open)");
        } else {
            // Example with sequencerCount "2": a count of 1 gives InAppActivity and a count of 2
            // gives WelcomeScreenActivity. The count is read now, 7000 ms after posting, so the
            // prefs must still be initialized.
            if (ExperimentTools.getInAppShowCount() < Long.parseLong(ExperimentTools.sequencerCount)) {
                ViewUtils.logEvent(this_navigateFromSplashToOnwards, "In_App_screen_First(1st_Open)");
                splashlanguageActivityClass = inAppPurchaseActivityClass;
            } else {
                splashlanguageActivityClass = welcomeActivityClass;
            }
        }
        // The same three-way choice as the "ZERO" callback path, but evaluated at run time rather
        // than when the runnable was posted.
        this_navigateFromSplashToOnwards.startActivity(new Intent(this_navigateFromSplashToOnwards, splashlanguageActivityClass));
    }
}
