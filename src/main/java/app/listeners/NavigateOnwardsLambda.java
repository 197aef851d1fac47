/*
 * Runs the step after the language screen. It takes a flag saying whether an interstitial may be
 * shown and a target class, marks first install as done and cancels pending main-handler work. If
 * the splash was already shown it goes straight to MainActivity. Otherwise it either starts the
 * given class or shows Splash.interstitialAd, after storing the chosen target in
 * ExperimentTools.targetActivityClass.
 */
package app.listeners;

import android.content.Intent;

import app.ads.AppUtils;

import app.ads2.ConsentPreferences;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;

import splash.ExperimentTools;

public final class NavigateOnwardsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LanguageActivity activity;

    public NavigateOnwardsLambda(LanguageActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Class cls;
        boolean showAd = ((Boolean) obj).booleanValue();
        Class cls2 = (Class) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls2, "aClass");
        LanguageActivity languageActivity = this.activity;
        Object firstRunPrefs = languageActivity.prefsToCheckFirstRun.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstRunPrefs, "<get-prefsToCheckFirstRun>(...)");
        ((ConsentPreferences) firstRunPrefs).setFirstInstall(false);
        // Passing null removes every pending callback and message on that handler, so nothing
        // queued earlier can run after this navigation.
        ExperimentTools.getMainHandler().removeCallbacksAndMessages(null);
        if (App.splashShown) {
            Intent intent = new Intent(languageActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            languageActivity.startActivity(intent);
        } else {
            // With no loaded ad, or when showAd is false, the passed class is used as is.
            if (Splash.interstitialAd == null || !showAd) {
                ExperimentTools.targetActivityClass = cls2;
                languageActivity.startActivity(new Intent(languageActivity, cls2));
            } else {
                boolean isNetworkAvailable = AppUtils.isNetworkAvailable(languageActivity);
                boolean preference = (Boolean) AppUtils.getPreference(languageActivity, "purchase", false);
                String str = ExperimentTools.sequencer;
                // When the ad is shown, the passed class is ignored and recomputed. InAppActivity
                // is chosen only if the sequencer is neither ONE nor TWO, fewer in-app shows than
                // sequencerCount have happened, the network is up and nothing is purchased; e.g.
                // ZERO with count 1 and sequencerCount "2" gives InAppActivity. sequencerCount
                // must parse as a long.
                if ((kotlin.jvm.internal.Intrinsics.areEqual(str, "ONE") || kotlin.jvm.internal.Intrinsics.areEqual(str, "TWO")) || ExperimentTools.getInAppShowCount() >= Long.parseLong(ExperimentTools.sequencerCount) || !isNetworkAvailable || preference) {
                    cls = WelcomeScreenActivity.class;
                } else {
                    cls = InAppActivity.class;
                }
                kotlin.jvm.internal.Intrinsics.areEqual(cls, InAppActivity.class);
                ExperimentTools.targetActivityClass = cls;
                interstitial.InterstitialAd interstitialAd = Splash.interstitialAd;
                kotlin.jvm.internal.Intrinsics.checkNotNull(interstitialAd);
                interstitialAd.show(languageActivity);
            }
            languageActivity.finish();
        }
        // The flag is reset on every path, so a later call takes the non-splash branch.
        App.splashShown = false;
        return kotlin.Unit.INSTANCE;
    }
}
