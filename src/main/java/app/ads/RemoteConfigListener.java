/*
 * Applies remote config values to the static App fields that AdManager and the ad callbacks read,
 * once the fetch task completes. It sets adTimeoutMillis from "time_differernce",
 * secondaryAdUnitId, placeholderText and adsEnabled, and saves placeholderText as "ad_id" in
 * ConsentPreferences. A failed task changes nothing. An exception while applying is logged and
 * stops the update at that step, so fields set before it keep their new values and later ones keep
 * their old values.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;

import app.ads2.ConsentPreferences;

import config.RemoteConfig;

import config.ConfigContainer;
import config.ConfigRepository;
import config.ConfigValue;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;

import splash.ExperimentTools;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigListener implements OnCompleteListener {
    public final App app;

    public RemoteConfigListener(App app) {
        this.app = app;
    }

    @Override
    public final void onComplete(Task task) {
        // Throws at once if the owning App is null.
        Intrinsics.checkNotNullParameter(app, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            try {
                RemoteConfig remoteConfig = app.firebaseRemoteConfig;
                // Each read of firebaseRemoteConfig throws if it is still unset. The catch below
                // turns that into a log line, and the later fields are left untouched.
                if (remoteConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                    throw null;
                }
                // Experiment variables are set first, so they apply even if a later step fails.
                ExperimentTools.setUpExpVariables(remoteConfig);

                RemoteConfig timeConfig = app.firebaseRemoteConfig;
                if (timeConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                    throw null;
                }

                // "time_differernce" comes from the active values, else from the defaults
                ConfigRepository repository = timeConfig.configRepository;
                ConfigContainer activeContainer = repository.activeContainer;
                ConfigValue activeValue = ConfigRepository.getConfigValue(activeContainer);
                Long activeTime;
                // A missing key or a value that is not a long raises JSONException, which gives
                // null and falls back to the defaults. Active JSON {"time_differernce": 30000}
                // gives 30000.
                if (activeValue != null) {
                    try {
                        activeTime = activeValue.json.getLong("time_differernce");
                    } catch (JSONException e) {
                        activeTime = null;
                    }
                } else {
                    activeTime = null;
                }

                long timeDifference;
                if (activeTime != null) {
                    // When an active value was found, removeKey is called with that key on the
                    // active config value before the value is used.
                    repository.removeKey(ConfigRepository.getConfigValue(activeContainer), "time_differernce");
                    timeDifference = activeTime;
                } else {
                    ConfigValue defaultValue = ConfigRepository.getConfigValue(repository.defaultContainer);
                    Long defaultTime;
                    if (defaultValue != null) {
                        try {
                            defaultTime = defaultValue.json.getLong("time_differernce");
                        } catch (JSONException e) {
                            defaultTime = null;
                        }
                    } else {
                        defaultTime = null;
                    }

                    // With neither source holding the key, logMissingKey is called and the timeout
                    // becomes 0. AdManager's time check then passes for any elapsed time, so only
                    // the skip counter limits ads.
                    if (defaultTime != null) {
                        timeDifference = defaultTime;
                    } else {
                        ConfigRepository.logMissingKey("time_differernce", "Long");
                        timeDifference = 0L;
                    }
                }

                App.adTimeoutMillis = timeDifference;
                RemoteConfig mainIdConfig = app.firebaseRemoteConfig;
                if (mainIdConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                    throw null;
                }
                // This becomes the ad unit id that AdManager loads.
                App.secondaryAdUnitId = mainIdConfig.getString("InterstitialAd_id_main");

                RemoteConfig splashIdConfig = app.firebaseRemoteConfig;
                if (splashIdConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                    throw null;
                }
                App.placeholderText = splashIdConfig.getString("InterstitialAd_id_splash_2nd");

                ConsentPreferences preferences = ConsentPreferences.getInstance(app);
                String adId = App.placeholderText;
                // The value is persisted under "ad_id" with apply(), so the write completes in the
                // background.
                preferences.prefs.edit().putString("ad_id", adId).apply();

                RemoteConfig screenConfig = app.firebaseRemoteConfig;
                if (screenConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                    throw null;
                }
                screenConfig.getBoolean("inAppScreenShow");

                RemoteConfig interstitialConfig = app.firebaseRemoteConfig;
                if (interstitialConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
                    throw null;
                }
                // The "showInterstitial" flag is copied into App.adsEnabled.
                App.adsEnabled = interstitialConfig.getBoolean("showInterstitial");

                // When either id equals the fixed id string compared here, App.logTestIdCalled
                // runs with the application context.
                if (Intrinsics.areEqual(App.secondaryAdUnitId, "ca-app-pub-3940256099942544/1033173712") || Intrinsics.areEqual(App.placeholderText, "ca-app-pub-3940256099942544/1033173712")) {
                    Context applicationContext = app.getApplicationContext();

                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    App.logTestIdCalled(applicationContext);
                }
            } catch (Exception e) {
                // Only the message is logged; the listener returns normally with whatever values
                // were set before the failure.
                Log.e("TAG", "onComplete: " + e.getMessage());
            }

        }
    }
}
