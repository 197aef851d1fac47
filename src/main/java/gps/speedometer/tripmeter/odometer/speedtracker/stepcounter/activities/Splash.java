/*
 * Shows the splash layout, applies the saved language, resets the App ad counters and preloads a
 * native ad when online and not purchased. On a first install it first runs the consent flow
 * through AdManager, and proceedToNextScreen is called either at once when ads may already be
 * requested or from the listener callbacks that end the flow; later launches skip consent. In both
 * paths ExperimentTools.navigateFromSplashToOnwards picks the target class, which is stored in
 * ExperimentTools.targetActivityClass before the first or second interstitial is loaded.
 * checkAdAndNavigate then reads the static interstitialAd and falls back to that stored class when
 * no ad is held.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.AdManager;
import app.ads2.ConsentInfoUpdateListener;
import app.ads2.ConsentInitErrorListener;
import app.ads2.ConsentListener;
import app.ads2.ConsentPreferences;
import app.ads2.ConsentStatus;
import app.ads2.NativeAdHelper;

import callbacks.Callback;
import callbacks.Callback2;

import splash.BaseActivity;
import splash.ExperimentTools;

import kotlin.Unit;
import core.LazyValue;

import kotlinx.coroutines.Dispatchers;

import databinding.ActivitySplashBinding;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;

import utils.ViewUtils;

import interstitial.InterstitialAd;

import io.paperdb.Paper;

import java.util.Locale;

import app.listeners.SetLocaleCoroutine;
import app.listeners.SplashAdLoadedHandler;
import app.listeners.SplashAdLoadedListener;
import app.listeners.SplashNavigationFunction;

import requests.AdLoadRequest;

import userconsent.DebugSettings;
import userconsent.RequestParameters;

import app.ads.AppUtils;

import userconsent.ConsentInfoProvider;

public final class Splash extends BaseActivity {
    public ActivitySplashBinding binding;
    public final String tag;
    /**
     * Holds the ConsentPreferences instance, which is built on the first get instead of in the
     * constructor.
     */
    public final LazyValue prefsToCheckFirstRun;
    /**
     * Shared across instances; checkAdAndNavigate treats null as "no ad available" and goes
     * straight to ExperimentTools.targetActivityClass.
     */
    public static InterstitialAd interstitialAd;

    public Splash() {
        tag = "consentTAG";
        // The callback runs only when get() is first called, so ConsentPreferences.getInstance
        // receives the activity after construction has finished.
        this.prefsToCheckFirstRun = new LazyValue<>(
                new Callback() {
                    @Override
                    public final Object call() {
                        return ConsentPreferences.getInstance(Splash.this);
                    }
                }
        );
    }

    /**
     * Every first-install check in this class goes through this accessor, except the one in
     * onCreate, which calls ConsentPreferences.getInstance directly.
     */
    public final ConsentPreferences getPrefsToCheckFirstRun() {
        Object obj = this.prefsToCheckFirstRun.get();
        return (ConsentPreferences) obj;
    }

    // Chooses the next screen and whether an ad is shown, depending on the experiment sequencer
    public static final void checkAdAndNavigate(Splash splash) {
        // Without a loaded ad the fallback at the else branch needs targetActivityClass, which the
        // navigation callback sets before any interstitial load starts.
        if (interstitialAd != null) {
            boolean isFirstRun = splash.getPrefsToCheckFirstRun().getFirstInstall();
            boolean networkAvailable = AppUtils.isNetworkAvailable(splash);
            Object preference = AppUtils.getPreference(splash, "purchase", false);
            boolean purchased = ((Boolean) preference).booleanValue();
            boolean adsEnabled = App.adsEnabled;
            SplashNavigationFunction navigate = new SplashNavigationFunction(splash);
            boolean showAd = false;
            Class clz = InAppActivity.class;
            if ("ONE".equals(ExperimentTools.sequencer)) {
                // Long.parseLong throws NumberFormatException if sequencerCount is not numeric.
                // Example: sequencerCount "3", show count 3, ads enabled and first run gives
                // showAd true and LanguageActivity. In this branch showAd does not depend on
                // network or purchase.
                if (ExperimentTools.getInAppShowCount() >= Long.parseLong(ExperimentTools.sequencerCount) && adsEnabled) {
                    showAd = true;
                }
                // InAppActivity stays the target only while the show count is below the limit, the
                // device is online and nothing is purchased.
                if (ExperimentTools.getInAppShowCount() >= Long.parseLong(ExperimentTools.sequencerCount) || !networkAvailable || purchased) {
                    clz = (!isFirstRun) ? WelcomeScreenActivity.class : LanguageActivity.class;
                }
            } else if ("TWO".equals(ExperimentTools.sequencer)) {
                // This branch never targets InAppActivity and returns early, so the shared invoke
                // below is skipped.
                navigate.invoke(networkAvailable && !purchased && adsEnabled,
                        (!isFirstRun) ? WelcomeScreenActivity.class : LanguageActivity.class);
                return;
            } else  {
                // Default branch: an ad is shown only when online, not purchased and ads are
                // enabled.
                if (networkAvailable && !purchased && adsEnabled) {
                    showAd = true;
                }
                // A first run always goes to LanguageActivity, whatever the show count, network or
                // purchase state.
                if (isFirstRun) {
                    clz = LanguageActivity.class;
                } else if (ExperimentTools.getInAppShowCount() >= Long.parseLong(ExperimentTools.sequencerCount) || !networkAvailable || purchased) {
                    clz = WelcomeScreenActivity.class;
                }
            }
            navigate.invoke(showAd, clz);
        } else {
            Class targetClass = ExperimentTools.targetActivityClass;
            splash.startActivity(new Intent(splash, targetClass));
            splash.finish();
        }
    }

    public static final void loadSecondInterstitial(final Splash splash) {
        // A non-empty saved "ad_id" replaces App.interstitialAdId before loading; an empty or
        // missing entry keeps the current id.
        String adId = splash.getPrefsToCheckFirstRun().prefs.getString("ad_id", "");
        if (!adId.isEmpty()) {
            App.interstitialAdId = adId;
        }
        Log.d("new_interstitial_load", "requested");
        Log.i("new_interstitial_load", "loadAdInterstitial2nd: ");
        String str = App.interstitialAdId;
        AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        // SplashAdLoadedHandler receives the splash so the load result can be handled against this
        // activity.
        InterstitialAd.load(splash, str, adRequest, new SplashAdLoadedHandler(splash));
    }

    public static final void loadFirstInterstitial(final Splash splash) {
        Log.d("new_interstitial_load", "requested");
        Log.i("new_interstitial_load", "loadAdInterstitialFirst: ");
        // Uses the separate first-install ad unit; unlike loadSecondInterstitial, no saved
        // override is read.
        String str = App.firstInterstitialAdId;
        AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        InterstitialAd.load(splash, str, adRequest, new SplashAdLoadedListener(splash));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ConstraintLayout root;
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // id always holds the last view looked up, so the exception at the end names the first
        // required view that is missing.
        int id = R.id.cont_txt;
        TextView tv_cont_art = (TextView) ViewUtils.findChildViewById(inflate, id);
        if (tv_cont_art != null) {
            id = R.id.headertext;
            if (((TextView) ViewUtils.findChildViewById(inflate, id)) != null) {
                id = R.id.ic;
                if (((ImageView) ViewUtils.findChildViewById(inflate, id)) != null) {
                    id = R.id.ll;
                    if (((LinearLayout) ViewUtils.findChildViewById(inflate, id)) != null) {
                        root = (ConstraintLayout) inflate;
                        // Only cont_txt is kept in the binding; the other three views are only
                        // required to exist.
                        this.binding = new ActivitySplashBinding(root, tv_cont_art);
                        setContentView(root);
                        // Overwrites this stored value on every splash launch.
                        Paper.book().write("analogMeterApply", "analog0");
                        // App state reset here is global, so it takes effect for every screen
                        // opened after the splash.
                        App.splashShown = false;
                        SetLocaleCoroutine coroutine = new SetLocaleCoroutine(this, null);
                        // Runs on the IO dispatcher, while the lines below apply the locale
                        // synchronously on the calling thread.
                        ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), coroutine);
                        String localeFromPrefs = this.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("My_Language", "");
                        // The "en" fallback applies only when getString returns null; the stored
                        // default is used as is otherwise.
                        if (localeFromPrefs == null) {
                            localeFromPrefs = "en";
                        }
                        Locale locale = new Locale(localeFromPrefs);
                        Locale.setDefault(locale);
                        Configuration configuration = new Configuration();
                        configuration.locale = locale;
                        // Updating the resources configuration makes strings loaded after this
                        // point resolve in the chosen locale.
                        this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
                        SharedPreferences.Editor editor = this.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
                        editor.putString("My_Language", localeFromPrefs);
                        // Writes the resolved value back, so a null read becomes "en" for later
                        // launches.
                        editor.apply();
                        // Per-launch ad counters and the allow flag start from fixed values each
                        // time the splash opens.
                        App.adLoadCount = 1;
                        App.adRetryCount = 0;
                        App.adsAllowed = false;
                        if (AppUtils.isNetworkAvailable(this)) {
                            Object preference = AppUtils.getPreference(this, "purchase", false);
                            if (!((Boolean) preference).booleanValue()) {
                                NativeAdHelper.INSTANCE.loadNativeAd(this);
                            }
                        }
                        Boolean isFirstInstall = ConsentPreferences.getInstance(this).getFirstInstall();
                        if (isFirstInstall.booleanValue()) {
                            // The continue text is hidden only during the first-install consent
                            // path.
                            this.binding.contTxt.setVisibility(View.GONE);
                            final AdManager adManager = new AdManager(this);
                            // When ads may already be requested, consent is skipped and navigation
                            // starts immediately.
                            if (adManager.canRequestAds()) {
                                proceedToNextScreen();
                            } else {
                                // Only onInitError, onShowFailure, onDismissed and onLoadError
                                // call proceedToNextScreen; the other callbacks only log.
                                adManager.consentListener = new ConsentListener() {
                                    @Override
                                    public final void onNoFormNeeded() {
                                        Log.e(tag, "onConsentFormAvailability: ");
                                    }

                                    @Override
                                    public final void onInitError(String error) {
                                        Log.e(tag, "onInitializationError: " + error);
                                        proceedToNextScreen();
                                    }

                                    @Override
                                    public final void onInitialized() {
                                        Log.e(tag, "onInitializationSuccess: ");
                                    }

                                    @Override
                                    public final void onShowFailure() {
                                        Log.e(tag, "onConsentFormShowFailure: ");
                                        proceedToNextScreen();
                                    }

                                    @Override
                                    public final void onConsentStatus(ConsentStatus status) {
                                        Log.d(tag, "onConsentStatus: " + status + ", canRequestAds: " + adManager.canRequestAds());
                                    }

                                    @Override
                                    public final void onDismissed() {
                                        Log.e(tag, "onConsentFormDismissed: ");
                                        proceedToNextScreen();
                                    }

                                    @Override
                                    public final void onLoadError(String error) {
                                        Log.e(tag, "onConsentFormLoadFailure: ");
                                        proceedToNextScreen();
                                    }

                                    @Override
                                    public final void onFormLoaded() {
                                        Log.e(tag, "onConsentFormLoadSuccess: ");
                                    }

                                    @Override
                                    public final void onLoadStarted() {
                                        Log.d(tag, "onReadyForInitialization, canRequestAds: " + adManager.canRequestAds());
                                    }

                                    @Override
                                    public final void onRequestShowForm() {
                                        Log.e(tag, "onRequestShowConsentForm: ");
                                    }
                                };
                                DebugSettings.Builder builder = new DebugSettings.Builder(this);
                                builder.geography = 1;
                                builder.testDeviceIds.add("TEST_DEVICE_HASHED_ID");
                                builder.build();
                                Log.d("consentControllerTAG", "Release parameters setTagForUnderAgeOfConsent");
                                // Consent is requested with the under-age-of-consent flag set to
                                // false.
                                RequestParameters.Builder paramsBuilder = new RequestParameters.Builder();
                                paramsBuilder.underAgeOfConsent = false;
                                RequestParameters params = new RequestParameters(paramsBuilder);
                                adManager.controller = ConsentInfoProvider.getInstance(this).getConsentInformation();
                                Log.d("consentControllerTAG", "All is OK not Reset in release");
                                // The listener is told loading has started before requestUpdate is
                                // issued.
                                adManager.consentListener.onLoadStarted();
                                Log.d("consentControllerTAG", "onReadyForInitialization");
                                // Results arrive through ConsentInfoUpdateListener and
                                // ConsentInitErrorListener, each built around the same adManager.
                                adManager.controller.requestUpdate(this, params, new ConsentInfoUpdateListener(adManager), new ConsentInitErrorListener(adManager));
                            }
                        } else {
                            // Returning users skip consent; this callback repeats
                            // proceedToNextScreen's logic.
                            Boolean isFirstInstall2 = this.getPrefsToCheckFirstRun().getFirstInstall();
                            ExperimentTools.navigateFromSplashToOnwards(this, isFirstInstall2.booleanValue(), AppUtils.isNetworkAvailable(this), ((Boolean) AppUtils.getPreference(this, "purchase", false)).booleanValue(), App.adsEnabled, new Callback2() {
                                @Override
                                public final Object call(Object arg1, Object arg2) {
                                    boolean showAd = ((Boolean) arg1).booleanValue();
                                    Class classs = (Class) arg2;
                                    Log.i("ExperimentTools", "navigateFromSplashToOnwards => callback showAd: " + showAd + " classs: " + classs.getSimpleName());
                                    ExperimentTools.targetActivityClass = classs;
                                    // The first-install flag is read again here to choose between
                                    // the first and second interstitial ad units.
                                    Boolean isFirstInstall = getPrefsToCheckFirstRun().getFirstInstall();
                                    if (isFirstInstall.booleanValue()) {
                                        loadFirstInterstitial(Splash.this);
                                    } else {
                                        loadSecondInterstitial(Splash.this);
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                        // Returns before the throw below, which is reached only when a required
                        // view is missing.
                        return;
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(id);
        // Throws with the resource name of the missing view, such as the entry name for R.id.ll.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Called from onCreate when ads can already be requested, and from the consent listener when
     * the consent flow ends.
     */
    public final void proceedToNextScreen() {
        Boolean isFirstInstall = getPrefsToCheckFirstRun().getFirstInstall();
        ExperimentTools.navigateFromSplashToOnwards(this, isFirstInstall.booleanValue(), AppUtils.isNetworkAvailable(this), ((Boolean) AppUtils.getPreference(this, "purchase", false)).booleanValue(), App.adsEnabled, new Callback2() {
            @Override
            public final Object call(Object arg1, Object arg2) {
                boolean showAd = ((Boolean) arg1).booleanValue();
                Class classs = (Class) arg2;
                Log.i("ExperimentTools", "navigateFromSplashToOnwards => callback showAd: " + showAd + " classs: " + classs.getSimpleName());
                // Must be set before the load starts, because checkAdAndNavigate falls back to
                // this class when no interstitial is held.
                ExperimentTools.targetActivityClass = classs;
                Boolean isFirstInstall = getPrefsToCheckFirstRun().getFirstInstall();
                if (isFirstInstall.booleanValue()) {
                    loadFirstInterstitial(Splash.this);
                } else {
                    loadSecondInterstitial(Splash.this);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
