/*
 * Runnable posted with a 3000 ms delay on the "ONE" sequence when the user is premium or no
 * callback is used. When it runs, it opens the language screen if language comes first, logging
 * the first-open event, and otherwise the welcome screen. The launch goes through the captured
 * context's startActivity, so a BaseActivity splash finishes itself right after.
 */
package splash;

import android.content.Context;
import android.content.Intent;

import utils.ViewUtils;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OneSequenceImmediateNavigator implements Runnable {

    public final Context context;
    public final boolean isLanguageFirst;
    public final Class languageActivityClass;
    public final Class welcomeActivityClass;

    public OneSequenceImmediateNavigator(Context receiver, boolean isLanguageFirst) {
        this.context = receiver;
        this.isLanguageFirst = isLanguageFirst;
        this.languageActivityClass = LanguageActivity.class;
        this.welcomeActivityClass = WelcomeScreenActivity.class;
    }


    @Override
    public final void run() {
        Class splashlanguageActivityClass;
        var let = this.context;
        var languageFirst = this.isLanguageFirst;
        splashlanguageActivityClass = this.languageActivityClass;
        var welcomeActivityClass = this.welcomeActivityClass;
        // Throws if the captured context is null. The class fields are never null, because they
        // are assigned from class literals.
        Intrinsics.checkNotNullParameter(let, "$this_navigateFromSplashToOnwards");
        Intrinsics.checkNotNullParameter(splashlanguageActivityClass, "$splashlanguageActivityClass");
        Intrinsics.checkNotNullParameter(welcomeActivityClass, "$welcomeActivityClass");
        if (languageFirst) {
            ViewUtils.logEvent(let, "Language_screen(1st_Open)");
        } else {
            // The language class is the default, and it is replaced only when language does not
            // come first.
            splashlanguageActivityClass = welcomeActivityClass;
        }
        // No in-app count is read here, so the choice depends only on isLanguageFirst.
        let.startActivity(new Intent(let, (Class<?>) splashlanguageActivityClass));
    }
}
