package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.concurrent.DirectExecutor;

import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.BackgroundInitializationTask;
import com.google.android.gms.internal.ads.ClientFlag;
import com.google.android.gms.internal.ads.ClientSingleton;
import com.google.android.gms.internal.ads.ExecutorInitializationTask;
import com.google.android.gms.internal.ads.InitializationCompleteListener;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SdkFlag;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.RemoteConfig;

import com.google.firebase.remoteconfig.SetConfigSettingsTask;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import app.ads.AdStateListener;
import app.ads.AppUtils;
import app.ads.RemoteConfigListener;
import app.prefs.AppPrefs;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;

import io.paperdb.Paper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import requests.AdLoadRequest;

import appopen.AppOpenAd;

import com.google.firebase.remoteconfig.DiscardFetchResponse;

/**
 * Application class responsible for initializing core services, managing app-wide configurations,
 * and handling ads and analytics across the lifecycle of the app.
 */
public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /* ------------------------- ADS & TIMER CONFIGURATION VARIABLES ------------------------- */

    static {
        System.currentTimeMillis();
    }

    /** Shared experiment preferences holder */
    public static AppPrefs experimentConfig;

    /**
     * Held in milliseconds: 50000 is 50 seconds.
     */
    public static long adTimeoutMillis = 50000;
    /** Firebase Analytics instance */
    public static FirebaseAnalytics firebaseAnalytics;
    public static int adLoadCount = 0;
    public static int testIdCallCount = 0;
    /** The most recently started activity */
    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity;
    public static boolean splashShown = false;
    public static String placeholderText = "";
    public static String bannerAdUnitId = "";
    public static String secondaryAdUnitId = "";
    public static int adRetryCount = 0;
    public static String interstitialAdUnitId = "";
    public static String nativeAdUnitId = "";
    /** Interstitial unit ids of the splash screen: the second one is replaced by a stored "ad_id". */
    public static String interstitialAdId = "";
    public static String firstInterstitialAdId = "";
    /** Flag to allow or block app open ads when the app comes to the foreground */
    public static boolean adsAllowed = true;
    public static interstitial.InterstitialAd adHolder;
    public static boolean adsEnabled = false;
    /** Premium in settings opens the purchase screen only while billing is usable; a failed billing setup clears it. */
    public static boolean billingReady = true;
    /** Set when the purchase screen is opened from settings. */
    public static boolean inAppFromSettings = false;
    /**
     * Both ad callbacks log under this tag through their App reference, so renaming it changes
     * their log output too.
     */
    public final String logTag = "AppOpenAdManager";
    public String appOpenAdUnitId = "";
    /** Instance of Firebase Remote Config used to retrieve feature flags and config values */
    public RemoteConfig firebaseRemoteConfig;

    /**
     * Set in onCreate, which runs before any activity starts. onActivityStarted, onResume and
     * onStop dereference it without a null check.
     */
    public AppOpenAdManager appOpenAdManager;

    /**
     * Static inner class giving access to the shared Firebase Analytics instance.
     */
    public static final class AnalyticsAccessor {
        /**
         * Returns the shared Firebase Analytics instance.
         */
        public static FirebaseAnalytics getFirebaseAnalytics() {
            return firebaseAnalytics;
        }
    }

    /**
     * Inner class that handles loading and showing the app open ad.
     */
    public final class AppOpenAdManager {

        public AppOpenAd appOpenAd; // Holds the loaded App Open ad (AdMob)
        public boolean isLoading = false; // Flag to track if ad is currently loading
        public boolean isShowingAd = false; // Flag to track if an ad is currently being shown

        /**
         * Time at which the ad was loaded.
         * If less than 4 hours have passed since then, the ad is considered available.
         */
        public long loadTime = 0;

        /**
         * True only when an ad is held and was loaded under 4 hours ago. For example, an ad loaded
         * 3 h ago gives diff 10800000 < 14400000 and can be shown, while one loaded 5 h ago forces
         * a reload.
         */
        public final boolean isAdAvailable() {
            if (appOpenAd != null) {
                long now = new Date().getTime();
                long diff = now - loadTime;
                long hours = 14400000; // 4 hours in milliseconds
                return diff < hours;
            }
            return false;
        }

        /**
         * Shows the app open ad over a full-screen loading dialog, or starts loading one if none is ready.
         */
        public void showAdsAppOpen(
                @NonNull Activity activity,
                AppOpenAdDismissListener dismissListener
        ) {
            // Cleared again only by AppOpenAdShowCallback, on dismissal or on a show failure, so a
            // second foreground event during display does nothing.
            if (isShowingAd) {
                Log.d(logTag, "The app open ad is already showing.");
                return;
            }

            // Use a custom dialog to show loading UI
            Dialog loadingDialog = new Dialog(activity);
            // The dialog is built even when no ad is ready. In that case it is dropped unshown and
            // a load is started instead.
            loadingDialog.setContentView(R.layout.appopen_ad_loading_dialog);

            // Make the dialog full screen
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE)); // Set background to white
            }

            loadingDialog.setCancelable(false); // Disable dismiss by user

            // If ad is not available, load new ad
            if (!isAdAvailable()) {
                // Returning here means this foreground event shows nothing. The ad loaded now can
                // only appear on a later one.
                Log.d(logTag, "The app open ad is not ready yet.");
                loadAd(activity);
                return;
            }

            // Set fullscreen callback before showing the ad
            if (appOpenAd != null) {
                // The callback is attached before show() so that dismissal and failure events reach
                // it and reset isShowingAd.
                appOpenAd.setFullScreenContentCallback(new AppOpenAdShowCallback(
                        App.this,                // App instance
                        AppOpenAdManager.this,   // Reference to self
                        loadingDialog,           // Loading dialog
                        dismissListener,         // Callback on dismissal
                        activity                 // Current activity
                ));
            }

            // Showing a dialog for a finishing activity can throw a window token error, so neither
            // the dialog nor the ad is shown then.
            if (!activity.isFinishing()) {
                // Show the ad if it's ready
                isShowingAd = true;
                loadingDialog.show();

                if (appOpenAd != null) {
                    appOpenAd.show(activity);
                }
            }
        }

        /**
         * Loads the ad for the given Activity.
         *
         * @param context The Activity requesting the ad
         */
        public final void loadAd(@NonNull Activity context) {
            // Do not attempt to load if ad is already loading or already available
            if (isLoading || isAdAvailable()) {
                // isLoading is cleared only by AppOpenAdLoadCallback, on success or failure, so at
                // most one request is in flight.
                return;
            }

            // Set loading flag to true to prevent multiple simultaneous load requests
            isLoading = true;

            // Load the AdMob app open ad
            AppOpenAd.load(
                    context,                // Context for ad loading
                    appOpenAdUnitId,        // Ad Unit ID
                    new AdLoadRequest(new AdLoadRequest.Builder()), // Fresh ad request instance
                    new AppOpenAdLoadCallback(App.this, this)        // Callback for load success/failure
            );
        }

    }

    public interface AdDismissListener {
        void onDismissed();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an ad is showing, started activities do not replace currentActivity. It keeps
        // pointing at the app screen that requested the ad.
        if (!this.appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    /**
     * Initializes the Mobile Ads SDK, lifecycle observers, the experiment preferences,
     * Firebase Remote Config and Firebase Analytics.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize Paper with the application context
        Paper.init(this);

        // Initialize the Mobile Ads SDK
        AdStateListener listener = new AdStateListener();
        // Flag initializing is read and set under listenerLock, so only one caller gets
        // startInitialization true. Later callers only add their listener, or call
        // getInitializationStatus() when initialized is set.
        MobileAdsSettingManager mobileAds = MobileAdsSettingManager.getInstance();
        boolean startInitialization = false;
        synchronized (mobileAds.listenerLock) {
            if (mobileAds.initializing) {
                mobileAds.waitingListeners.add(listener);
            } else if (!mobileAds.initialized) {
                mobileAds.initializing = true;
                mobileAds.waitingListeners.add(listener);
                startInitialization = true;
            } else {
                mobileAds.getInitializationStatus();
            }
        }
        if (startInitialization) {
            // The setup work runs outside listenerLock, under setupLock, so listener registration
            // is not blocked while it runs.
            synchronized (mobileAds.setupLock) {
                try {
                    mobileAds.createManager(this);
                    mobileAds.manager.setInitializationListener(new InitializationCompleteListener(mobileAds));
                    mobileAds.manager.setAdapterCreator(new MediationAdapterCreator());
                } catch (RemoteException e) {
                    AdsLogger.warn("MobileAdsSettingManager initialization failed", e);
                }
                SdkFlag.loadFlags(this);
                // Both background branches also need the INIT_ON_BG_THREAD flag. Otherwise
                // initialization runs on the calling thread during onCreate.
                if ((Boolean) ClientFlag.INIT_BG_THREAD.get() && (Boolean) ClientSingleton.INSTANCE.flags.getValue(SdkFlag.INIT_ON_BG_THREAD)) {
                    AdsLogger.debug("Initializing on bg thread");
                    AdsExecutors.NEW_THREAD.execute(new BackgroundInitializationTask(mobileAds, this));
                } else if ((Boolean) ClientFlag.INIT_BG_EXECUTOR.get() && (Boolean) ClientSingleton.INSTANCE.flags.getValue(SdkFlag.INIT_ON_BG_THREAD)) {
                    AdsExecutors.BACKGROUND.execute(new ExecutorInitializationTask(mobileAds, this));
                } else {
                    AdsLogger.debug("Initializing on calling thread");
                    mobileAds.runInitialization(this);
                }
            }
        }

        // Registered here so currentActivity is tracked from the first activity.
        // ProcessLifecycleOwner then drives onResume and onStop below.
        registerActivityLifecycleCallbacks(this);
        // Observe the process lifecycle for app open ads
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Shared AppPrefs instance used as the experiment config.
        final AppPrefs prefs = AppPrefs.instance;

        // Retrieve the application context.
        Context context = this;

        // Get SharedPreferences for experiment configuration.
        SharedPreferences preferences = context.getSharedPreferences("experiment", Context.MODE_PRIVATE);

        // Store the preferences in AppPrefs.
        AppPrefs.pref = preferences;

        // Store the experiment config instance.
        experimentConfig = prefs;

        // Initialize the app open ad manager which will handle ad loading/displaying.
        appOpenAdManager = new AppOpenAdManager();

        // --- Firebase Remote Config setup ---

        // Get the default FirebaseApp instance.
        com.google.firebase.FirebaseApp mFirebaseApp = com.google.firebase.FirebaseApp.getInstance();
        mFirebaseApp.checkNotDeleted();

        @SuppressLint("RestrictedApi") RemoteConfig mFirebaseRemoteConfig =
                ((RemoteConfigComponent) mFirebaseApp.components.get(RemoteConfigComponent.class)).getDefault();
        firebaseRemoteConfig = mFirebaseRemoteConfig;  // Save the Remote Config instance


        // --- Initialize Firebase Analytics ---
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // --- Ads: provide ad unit IDs ---
        bannerAdUnitId = "BANNER_AD_UNIT_ID";
        interstitialAdUnitId = "INTERSTITIAL_AD_UNIT_ID";
        nativeAdUnitId = "NATIVE_AD_UNIT_ID";
        appOpenAdUnitId = "APP_OPEN_AD_UNIT_ID";

        // --- Remote Config settings ---
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();

        configSettings.minimumFetchIntervalInSeconds = 60L; // Minimum fetch interval in seconds

        RemoteConfig remoteConfig = firebaseRemoteConfig;

        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(configSettings);

        Tasks.call(remoteConfig.executor, new SetConfigSettingsTask(remoteConfig, settings));

        remoteConfig = firebaseRemoteConfig;

        // Fetch and activate the remote config
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        Task privateFetch = fetchHandler.fetchedConfigsCache.get();

        com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadataClient = fetchHandler.metadataClient;

        // The interval comes from the stored config values, falling back to ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS when none is
        // stored.
        long minimumFetchInterval = metadataClient.preferences.getLong(
                "minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS // fallback value
        );

        // This is a copy, so the fetch-type header below is added to this request only and not to
        // fetchHandler.customHttpHeaders.
        Map<String, String> customVariables = new HashMap<>(fetchHandler.customHttpHeaders);

        customVariables.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        Task chainedTask = privateFetch.continueWithTask(
                fetchHandler.executor,
                new com.google.firebase.remoteconfig.internal.LocalJsonFetch(fetchHandler, minimumFetchInterval, customVariables)
        ).onSuccessTask(DirectExecutor.INSTANCE, new DiscardFetchResponse());

        RemoteConfig finalRemoteConfig = remoteConfig;
        // RemoteConfigListener is attached at the end of the chain, so it runs only after the
        // fetch step and the step run on remoteConfig.executor.
        chainedTask.onSuccessTask(finalRemoteConfig.executor, new com.google.firebase.remoteconfig.ActivateFetchedValues(finalRemoteConfig)).addOnCompleteListener(new RemoteConfigListener(this));
    }


    /**
     * Increments the stored "TestIdCalled" counter and logs it to Firebase Analytics.
     */
    public static void logTestIdCalled(Context mContext) {
        // The stored value wins; testIdCallCount is only the default when nothing is saved.
        // Example: a stored 2 becomes 3, which is saved, kept in testIdCallCount and sent as the
        // event value.
        int mTestIdCallCount = (Integer) AppUtils.getPreference(mContext, "TestIdCalled", testIdCallCount);
        mTestIdCallCount = mTestIdCallCount + 1;
        testIdCallCount = mTestIdCallCount;
        AppUtils.savePreference(mContext, "TestIdCalled", mTestIdCallCount);

        Bundle bundle = new Bundle();
        bundle.putInt("TestIdCalled", mTestIdCallCount);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent("TestIdCalled", bundle);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onResume() {
        // This is the process-wide ON_START, i.e. the app coming to the foreground, not a single
        // activity's resume.
        Log.d("AppOpenAdManagerif", "ON_START => " + (currentActivity != null ? currentActivity.getLocalClassName() : null));
        // No app open ad appears over the splash, purchase, welcome or language screens, or while
        // adsAllowed is false. A stored "purchase" true or no network also skips it.
        if (
                !(currentActivity instanceof Splash)
                        && !(currentActivity instanceof InAppActivity)
                        && !(currentActivity instanceof WelcomeScreenActivity)
                        && !(currentActivity instanceof LanguageActivity)
                        && adsAllowed) {
            assert currentActivity != null;
            if (!(Boolean) AppUtils.getPreference(currentActivity, "purchase", false)) {
                assert currentActivity != null;
                if (AppUtils.isNetworkAvailable(currentActivity)) {
                    assert currentActivity != null;
                    appOpenAdManager.showAdsAppOpen(
                            currentActivity,
                            new AppOpenAdDismissListener());
                }
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        // Process ON_STOP means the app went to the background. An ad is preloaded for the next
        // foreground event unless "purchase" is set or there is no network.
        Log.d("AppOpenAdManagerif", "ON_STOP => " + (currentActivity != null ? currentActivity.getLocalClassName() : null));

        assert currentActivity != null;
        if (!(Boolean) AppUtils.getPreference(currentActivity, "purchase", false)) {
            assert currentActivity != null;
            if (AppUtils.isNetworkAvailable(currentActivity)) {
                appOpenAdManager.loadAd(currentActivity);
            }
        }
    }

}
