/*
 * Decides again, when it runs, between the in-app, language and welcome screens using the stored
 * in-app count and sequencerCount, then launches that screen through the captured context. Because
 * the count is read at run time rather than at posting time, the result can differ from the class
 * handed to the callback.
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

// Fallback navigation for the "ONE" sequence when the in-app screen comes first, posted with a 7000 ms delay
public final class OneSequenceInAppTimeoutNavigator implements Runnable {

    public final Context context;
    public final Class inAppActivityClass;
    public final boolean isLanguageFirst;
    public final Class languageActivityClass;
    public final Class welcomeActivityClass;

    public OneSequenceInAppTimeoutNavigator(Context receiver, boolean isLanguageFirst) {
        this.context = receiver;
        this.inAppActivityClass = InAppActivity.class;
        this.isLanguageFirst = isLanguageFirst;
        this.languageActivityClass = LanguageActivity.class;
        this.welcomeActivityClass = WelcomeScreenActivity.class;
    }

    @Override
    public final void run() {
        Class inAppPurchaseActivityClass;
        var this_navigateFromSplashToOnwards = context;
        // Starts as the in-app class, and the branches below replace it only once the count has
        // reached the threshold.
        inAppPurchaseActivityClass = inAppActivityClass;
        var languageFirst = isLanguageFirst;
        var splashlanguageActivityClass = languageActivityClass;
        var welcomeActivityClass = this.welcomeActivityClass;
        // Throws if the captured context is null, before any preference is read.
        Intrinsics.checkNotNullParameter(this_navigateFromSplashToOnwards, "$this_navigateFromSplashToOnwards");
        Intrinsics.checkNotNullParameter(inAppPurchaseActivityClass, "$inAppPurchaseActivityClass");
        Intrinsics.checkNotNullParameter(splashlanguageActivityClass, "$splashlanguageActivityClass");
        Intrinsics.checkNotNullParameter(welcomeActivityClass, "$welcomeActivityClass");
        Log.i("ExperimentTools", "navigateFromSplashToOnwards: from handler in-case 7000 timeout");
        // Example with sequencerCount "2": a count of 1 keeps InAppActivity. A count of 2 gives
        // LanguageActivity when language comes first, and WelcomeScreenActivity otherwise. The
        // prefs must be initialized here too, or getInAppShowCount throws.
        if (ExperimentTools.getInAppShowCount() < Long.parseLong(ExperimentTools.sequencerCount)) {
            ViewUtils.logEvent(this_navigateFromSplashToOnwards, "In_App_screen_First(1st_Open)");
        } else if (languageFirst) {
            ViewUtils.logEvent(this_navigateFromSplashToOnwards, "Language_screen(1st_Open)");
            inAppPurchaseActivityClass = splashlanguageActivityClass;
        } else {
            inAppPurchaseActivityClass = welcomeActivityClass;

        }
        // When the context is a BaseActivity with finishOnLoad set, this launch also finishes the
        // splash.
        this_navigateFromSplashToOnwards.startActivity(new Intent(this_navigateFromSplashToOnwards, inAppPurchaseActivityClass));
    }
}
