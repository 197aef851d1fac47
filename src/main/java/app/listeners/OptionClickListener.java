/*
 * Click handler shared by two screens and selected by mode. Mode 0 confirms the language choice on
 * LanguageActivity. It applies and saves the selected locale, decides the next screen from the
 * experiment sequencer, purchase state, ads flag and network, and hands that decision to
 * NavigateOnwardsLambda. With no selection it shows an alert instead. Any other mode treats the
 * target as SettingsActivity and opens the feedback email.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import databinding.ActivitySelectLanguageBinding;
import utils.ViewUtils;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;

import java.util.Locale;

import splash.ExperimentTools;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * 0 selects the language flow and every other value the feedback flow; the target must be the
     * matching activity type or the cast throws.
     */
    public final int mode;
    public final AppCompatActivity target;

    public OptionClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                LanguageActivity activity = (LanguageActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean showAd = false;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(activity.selectedLanguage, "")) {
                    StringBuilder sb = new StringBuilder("setLocale: ");
                    sb.append(activity.selectedLanguage);
                    Log.i("TAG", sb.toString());
                    // The locale is applied to the base context resources before navigating, so
                    // the screens started next use it.
                    Locale locale = new Locale(activity.selectedLanguage);
                    Locale.setDefault(locale);
                    Configuration configuration = new Configuration();
                    configuration.locale = locale;
                    activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
                    SharedPreferences.Editor edit = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                    // The previous language is read before the new one is written, so sameLanguage
                    // compares against the earlier choice. SetLocaleCoroutine reads this same
                    // settings/My_Language entry at splash.
                    String string = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("My_Language", null);
                    edit.putString("My_Language", activity.selectedLanguage).apply();

                    boolean isNetworkAvailable = AppUtils.isNetworkAvailable(activity);
                    boolean preference = (Boolean) AppUtils.getPreference(activity, "purchase", false);
                    // Closing the screen alone happens only when the saved language is
                    // re-confirmed after the splash was shown; e.g. saved fr, selected fr and
                    // splashShown true give finish().
                    boolean sameLanguage = kotlin.jvm.internal.Intrinsics.areEqual(string, activity.selectedLanguage) && App.splashShown;
                    boolean adsEnabled = App.adsEnabled;
                    NavigateOnwardsLambda navigateOnwardsLambda = new NavigateOnwardsLambda(activity);
                    String sb2 = "navigateFromLanguageToOnwards: experimental Value at request time are " +
                            ((Object) "\n sequencer = ") +
                            ExperimentTools.sequencer +
                            " \n sequencerCount = " +
                            ExperimentTools.sequencerCount +
                            " \n inAppShowTimeCounter = " +
                            ExperimentTools.getInAppShowCount();


                    Log.i("ExperimentTools", sb2);
                    if (sameLanguage) {
                        activity.finish();
                    } else {
                        // Each case checks equals after the hash matches, so only the exact
                        // strings ONE, TWO and ZERO reach the navigation lambda.
                        activity.navigationStarted = true;
                        int hashCode = ExperimentTools.sequencer.hashCode();
                        Class cls = WelcomeScreenActivity.class;
                        switch (hashCode) {
                            case 78406:
                                if (ExperimentTools.sequencer.equals("ONE")) {
                                    // The ad is allowed only for a user with nothing purchased and
                                    // ads enabled.
                                    showAd = preference || !adsEnabled ? false : true;
                                    navigateOnwardsLambda.invoke(Boolean.valueOf(showAd), cls);
                                }
                                break;
                            case 83500:
                                if (ExperimentTools.sequencer.equals("TWO")) {
                                    boolean showInterstitial = preference || !adsEnabled ? false : true;
                                    navigateOnwardsLambda.invoke(Boolean.valueOf(showInterstitial), WelcomeScreenActivity.class);
                                }
                                break;

                            case 2750120:
                                if (ExperimentTools.sequencer.equals("ZERO")) {
                                    Boolean bool = (preference || !adsEnabled) ? false : true;
                                    // ZERO picks InAppActivity while in-app shows are below
                                    // sequencerCount, the network is up and nothing is purchased;
                                    // otherwise the target stays WelcomeScreenActivity. The lambda
                                    // repeats this choice itself when the ad is shown.
                                    if (ExperimentTools.getInAppShowCount() < Long.parseLong(ExperimentTools.sequencerCount)
                                            && isNetworkAvailable && !preference) {
                                        // This event is logged only when this branch picks the
                                        // in-app screen, not when the lambda picks it again.
                                        ViewUtils.logEvent(activity, "In_App_screen_First(1st_Open)");
                                        cls = InAppActivity.class;
                                    }
                                    boolean booleanValue = bool.booleanValue();
                                    navigateOnwardsLambda.invoke(booleanValue, cls);
                                }
                                break;
                        }
                    }
                    ActivitySelectLanguageBinding binding = activity.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                    // The tick button is disabled after every confirmed selection, including the
                    // same-language finish, so further taps do nothing.
                    binding.tickBtn.setEnabled(false);
                    SharedPreferences sharedPreferences = activity.prefs;
                    // prefs may be null, and then selected_lang is not written; apply() saves
                    // asynchronously.
                    SharedPreferences.Editor selectedEditor = sharedPreferences != null ? sharedPreferences.edit() : null;
                    if (selectedEditor != null) {
                        selectedEditor.putString("selected_lang", activity.selectedLanguage);
                    }
                    if (selectedEditor != null) {
                        selectedEditor.apply();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Alert");
                    builder.setMessage("Please select your desired language first.");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Ok", new DialogDismissListener());
                    Dialog create = builder.create();
                    // This overrides the builder's setCancelable(false), so the back key can also
                    // close the alert.
                    create.setCancelable(true);
                    create.show();
                }
                return;
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                AppUtils.sendFeedbackEmail(settingsActivity);
                return;
            }
        }
    }
}
