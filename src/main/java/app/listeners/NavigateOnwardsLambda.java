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

public final class NavigateOnwardsLambda extends z8.f_2 implements y8.p {
    public final LanguageActivity activity;

    public NavigateOnwardsLambda(LanguageActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object b(Object obj, Object obj2) {
        Class cls;
        boolean showAd = ((Boolean) obj).booleanValue();
        Class cls2 = (Class) obj2;
        z8.e_2.e(cls2, "aClass");
        LanguageActivity languageActivity = this.activity;
        Object firstRunPrefs = languageActivity.prefsToCheckFirstRun.a();
        z8.e_2.d(firstRunPrefs, "<get-prefsToCheckFirstRun>(...)");
        ((ConsentPreferences) firstRunPrefs).setFirstInstall(false);
        ExperimentTools.getMainHandler().removeCallbacksAndMessages(null);
        if (App.splashShown) {
            Intent intent = new Intent(languageActivity, MainActivity.class);
            intent.setFlags(335544320);
            languageActivity.startActivity(intent);
        } else {
            if (Splash.interstitialAd == null || !showAd) {
                ExperimentTools.targetActivityClass = cls2;
                languageActivity.startActivity(new Intent(languageActivity, cls2));
            } else {
                boolean isNetworkAvailable = AppUtils.isNetworkAvailable(languageActivity);
                boolean preference = (Boolean) AppUtils.getPreference(languageActivity, "purchase", false);
                String str = ExperimentTools.sequencer;
                if ((z8.e_2.a(str, "ONE") || z8.e_2.a(str, "TWO")) || ExperimentTools.getInAppShowCount() >= Long.parseLong(ExperimentTools.sequencerCount) || !isNetworkAvailable || preference) {
                    cls = WelcomeScreenActivity.class;
                } else {
                    cls = InAppActivity.class;
                }
                z8.e_2.a(cls, InAppActivity.class);
                ExperimentTools.targetActivityClass = cls;
                t3.a_2 interstitialAd = Splash.interstitialAd;
                z8.e_2.b(interstitialAd);
                interstitialAd.e(languageActivity);
            }
            languageActivity.finish();
        }
        App.splashShown = false;
        return q8.f_2.a;
    }
}
