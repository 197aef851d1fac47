/*
 * Runnable posted with a 7000 ms delay after the "ONE" sequence callback was handed the language
 * or welcome screen. When it runs, it opens the language screen if language comes first, logging
 * the first-open event, and otherwise the welcome screen. It launches through the captured
 * context, so a BaseActivity splash finishes itself right after.
 */
package splash;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import utils.ViewUtils;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OneSequenceTimeoutNavigator implements Runnable {

    public final Context context;
    public final boolean isLanguageFirst;
    public final Class languageActivityClass;
    public final Class welcomeActivityClass;

    public OneSequenceTimeoutNavigator(Context receiver, boolean isLanguageFirst) {
        this.context = receiver;
        this.isLanguageFirst = isLanguageFirst;
        this.languageActivityClass = LanguageActivity.class;
        this.welcomeActivityClass = WelcomeScreenActivity.class;
    }


    @Override
    public final void run() {
        Class splashlanguageActivityClass;
        var this_navigateFromSplashToOnwards = context;
        // The language class is the default; the else branch swaps in the welcome class.
        splashlanguageActivityClass = languageActivityClass;
        var languageFirst = isLanguageFirst;
        var welcomeActivityClass = this.welcomeActivityClass;
        // Throws if the captured context is null; the class fields come from class literals and
        // are never null.
        Intrinsics.checkNotNullParameter(this_navigateFromSplashToOnwards, "$this_navigateFromSplashToOnwards");
        Intrinsics.checkNotNullParameter(splashlanguageActivityClass, "$splashlanguageActivityClass");
        Intrinsics.checkNotNullParameter(welcomeActivityClass, "$welcomeActivityClass");
        Log.i("ExperimentTools", "navigateFromSplashToOnwards: from handler in-case 7000 timeout");
        if (languageFirst) {
            ViewUtils.logEvent(this_navigateFromSplashToOnwards, "Language_screen(1st_Open)");
        } else {
            splashlanguageActivityClass = welcomeActivityClass;

        }
        // Unlike the in-app fallback, this reads no stored count, so it cannot land on the in-app
        // screen.
        this_navigateFromSplashToOnwards.startActivity(new Intent(this_navigateFromSplashToOnwards, splashlanguageActivityClass));

    }
}
