/*
 * Runnable posted with a 3000 ms delay on the "ZERO" sequence when the user is premium or no
 * callback is used. When it runs, it opens the language screen if language comes first, logging
 * the first-open event, and otherwise the welcome screen. Unlike the "ZERO" fallback, it never
 * chooses the in-app screen.
 */
package splash;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import utils.ViewUtils;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ZeroSequenceImmediateNavigator implements Runnable {

    public final Context context;
    public final boolean isLanguageFirst;
    public final Class languageActivityClass;
    public final Class welcomeActivityClass;

    public ZeroSequenceImmediateNavigator(Context receiver, boolean isLanguageFirst) {
        this.context = receiver;
        this.isLanguageFirst = isLanguageFirst;
        this.languageActivityClass = LanguageActivity.class;
        this.welcomeActivityClass = WelcomeScreenActivity.class;
    }

    @Override
    public final void run() {

        Class splashlanguageActivityClass;
        var let = context;
        var languageFirst = isLanguageFirst;
        // The language class is the default; the else branch replaces it with the welcome class.
        splashlanguageActivityClass = languageActivityClass;
        var welcomeActivityClass = this.welcomeActivityClass;
        // Throws if the captured context is null; the class fields are set from literals.
        Intrinsics.checkNotNullParameter(let, "$this_navigateFromSplashToOnwards");
        Intrinsics.checkNotNullParameter(splashlanguageActivityClass, "$splashlanguageActivityClass");
        Intrinsics.checkNotNullParameter(welcomeActivityClass, "$welcomeActivityClass");
        Log.i("ExperimentTools", "navigateFromSplashToOnwards: from handler in-case 7000 timeout");
        if (languageFirst) {
            ViewUtils.logEvent(let, "Language_screen(1st_Open)");
        } else {
            splashlanguageActivityClass = welcomeActivityClass;
        }
        // The launch goes through the captured context, so a BaseActivity splash with finishOnLoad
        // set finishes itself here.
        let.startActivity(new Intent(let, (Class<?>) splashlanguageActivityClass));

    }
}
