/*
 * Chooses the screen that follows the splash, from the static experiment fields and the persisted
 * in-app show count. setUpExpVariables fills those fields from RemoteConfig.
 * navigateFromSplashToOnwards reads them, marks a BaseActivity caller to finish on its next
 * launch, and then takes one of two paths. Either it hands a target class to the caller's callback
 * and posts a 7000 ms fallback runnable, or it posts only a 3000 ms runnable that navigates by
 * itself. Every runnable goes through one lazily created main-looper Handler, and several of them
 * re-read the same static fields when they run.
 */
package splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.prefs.AppPrefs;
import utils.ViewUtils;

import config.RemoteConfig;
import core.LazyValue;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExperimentTools {

    /**
     * Selects the switch branch in navigateFromSplashToOnwards: "ONE", "TWO" or "ZERO". Any other
     * value makes that method return without navigating or posting anything.
     */
    public static String sequencer;
    /**
     * Decimal text compared with the in-app show count via Long.parseLong. A non-numeric value
     * throws NumberFormatException wherever it is parsed, including inside posted runnables.
     */
    public static String sequencerCount;
    public static Class<?> targetActivityClass;
    public static boolean inAppCloseEnabled;
    /**
     * Filled on the first getMainHandler call by MainHandlerFactory. Later calls reuse that same
     * Handler.
     */
    public static final LazyValue mainHandler;

    static {
        // Defaults that stay in effect until setUpExpVariables runs.
        sequencer = "ONE";
        sequencerCount = "2";
        inAppCloseEnabled = true;

        mainHandler = new LazyValue<>(MainHandlerFactory.instance);
    }

    /**
     * Returns the stored "inAppShown" counter, or 0 if it was never written. App.experimentConfig
     * and AppPrefs.pref must both be initialized first. If either is null, an
     * UninitializedPropertyAccessException is thrown, so the null assignment and the return after
     * each throw are never reached.
     */
    public static final long getInAppShowCount() {
        SharedPreferences sharedPreferences;
        if (App.experimentConfig != null) {
            SharedPreferences pref = AppPrefs.pref;
            if (pref != null) {
                sharedPreferences = pref;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                sharedPreferences = null;
            }
            return sharedPreferences.getLong("inAppShown", 0L);
        }

        Intrinsics.throwUninitializedPropertyAccessException("expSharedPreference");
        return 0L;
    }


    // Hands the chosen next screen to the callback and posts a delayed fallback navigation
    public static final void navigateFromSplashToOnwards(Context context, boolean isLanguageFirst, boolean useCallback, boolean isPremium, boolean callbackFlag, Function2 onNavigate) {
        Boolean callbackArg;
        Class targetClass;
        Class fallbackClass;
        // Fails fast when context is null, before any field is read.
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The log line already calls getInAppShowCount, so the prefs must be initialized even for
        // premium users who never use the count.
        Log.i("ExperimentTools", "navigateFromSplashToOnwards: experimental Value at request time are \n sequencer = " + sequencer + " \n sequencerCount = " + sequencerCount + " \n inAppShowTimeCounter = " + getInAppShowCount() + " \n isPremium = " + isPremium);
        // Once this is set, the next non-ad startActivity on the splash finishes it, whether that
        // launch comes from the callback or from a posted runnable.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).finishOnLoad = true;
        }
        // The case constants are the String.hashCode values of "ONE", "TWO" and "ZERO". The equals
        // checks guard against hash collisions, and an unmatched value reaches break and ends with
        // no navigation.
        switch (sequencer.hashCode()) {
            case 78406:
                if (sequencer.equals("ONE")) {
                    // The callback path needs a non-premium user and useCallback. Otherwise no
                    // callback is made, and a runnable navigates on its own after 3000 ms.
                    if (!isPremium && useCallback) {
                        // Example with sequencerCount "2" and a stored count of 1: 1 < 2, so the
                        // callback gets (false, InAppActivity) and the in-app fallback is posted.
                        // With a count of 2, the else branch hands over the language or welcome
                        // screen instead.
                        if (getInAppShowCount() < Long.parseLong(sequencerCount)) {
                            callbackArg = Boolean.FALSE;
                            targetClass = InAppActivity.class;
                            if (getInAppShowCount() < Long.parseLong(sequencerCount)) {
                                ViewUtils.logEvent(context, "In_App_screen_First(1st_Open)");
                            } else {
                                if (isLanguageFirst) {
                                    ViewUtils.logEvent(context, "Language_screen(1st_Open)");
                                    fallbackClass = LanguageActivity.class;
                                } else {
                                    fallbackClass = WelcomeScreenActivity.class;
                                }
                                Class resolvedClass = fallbackClass;
                                targetClass = resolvedClass;
                            }
                            // The callback runs synchronously and receives the Boolean and the
                            // target class. The fallback is posted after it returns and re-reads
                            // the count when it fires.
                            onNavigate.invoke(callbackArg, targetClass);
                            getMainHandler().postDelayed(new OneSequenceInAppTimeoutNavigator(context, isLanguageFirst), 7000L);
                        } else {
                            // The count has reached the threshold, so the callback gets the
                            // caller's callbackFlag instead of false.
                            callbackArg = callbackFlag;
                            if (isLanguageFirst) {
                                ViewUtils.logEvent(context, "Language_screen(1st_Open)");
                                targetClass = LanguageActivity.class;
                            } else {
                                targetClass = WelcomeScreenActivity.class;
                            }
                            Class resolvedClass = targetClass;
                            onNavigate.invoke(callbackArg, resolvedClass);
                            getMainHandler().postDelayed(new OneSequenceTimeoutNavigator(context, isLanguageFirst), 7000L);
                        }
                    } else {
                        getMainHandler().postDelayed(new OneSequenceImmediateNavigator(context, isLanguageFirst), 3000L);
                    }

                    return;
                }
                break;
            case 83500:
                if (sequencer.equals("TWO")) {
                    // The "TWO" sequence never offers the in-app screen: it picks the language
                    // screen when language comes first, and the welcome screen otherwise.
                    if (!isPremium && useCallback) {
                        callbackArg = callbackFlag;
                        if (isLanguageFirst) {
                            ViewUtils.logEvent(context, "Language_screen(1st_Open)");
                            targetClass = LanguageActivity.class;
                        } else {
                            targetClass = WelcomeScreenActivity.class;
                        }
                        Class resolvedClass = targetClass;
                        onNavigate.invoke(callbackArg, resolvedClass);
                        getMainHandler().postDelayed(new TwoSequenceTimeoutNavigator(context, isLanguageFirst), 7000L);
                    } else {
                        getMainHandler().postDelayed(new TwoSequenceImmediateNavigator(context, isLanguageFirst), 3000L);
                    }
                    return;
                }
                break;
            case 2750120:
                if (sequencer.equals("ZERO")) {
                    if (!isPremium && useCallback) {
                        callbackArg = callbackFlag;
                        // In "ZERO", language-first takes priority; the in-app screen is
                        // considered only when language does not come first.
                        if (isLanguageFirst) {
                            ViewUtils.logEvent(context, "Language_screen(1st_Open)");
                            targetClass = LanguageActivity.class;
                        } else {
                            long inAppShowCount = getInAppShowCount();
                            long threshold = Long.parseLong(sequencerCount);

                            // Example with sequencerCount "2": a count of 0 or 1 gives
                            // InAppActivity, and a count of 2 or more gives WelcomeScreenActivity.
                            if (inAppShowCount < threshold) {
                                ViewUtils.logEvent(context, "In_App_screen_First(1st_Open)");
                                targetClass = InAppActivity.class;
                            } else {
                                targetClass = WelcomeScreenActivity.class;
                            }
                        }
                        Class resolvedClass = targetClass;
                        onNavigate.invoke(callbackArg, resolvedClass);
                        getMainHandler().postDelayed(new ZeroSequenceTimeoutNavigator(context, isLanguageFirst), 7000L);
                    } else {
                        getMainHandler().postDelayed(new ZeroSequenceImmediateNavigator(context, isLanguageFirst), 3000L);
                    }
                    return;
                }
                break;
        }
    }

    public static final Handler getMainHandler() {
        // The cast holds because MainHandlerFactory is the only producer of this value.
        return (Handler) mainHandler.getValue();
    }

    public static final void setUpExpVariables(RemoteConfig remoteConfig) {
        // sequencer is reset to "ONE" whatever the remote config holds, so after this call only
        // the "ONE" branch runs unless sequencer is reassigned.
        sequencer = "ONE";
        String value = remoteConfig.getString("sequencerCount");
        // An empty remote value falls back to "2"; any other text, such as "3", is kept as is and
        // parsed later.
        sequencerCount = Intrinsics.areEqual(value, "") ? "2" : value;
        inAppCloseEnabled = remoteConfig.getBoolean("bClose");
        Log.i("ExperimentTools", "setUpExpVariables: sequencer = " + sequencer + " \n sequencerCount = " + sequencerCount + " \n isInAppCloseRight = " + inAppCloseEnabled);
    }

    // Creates the main-thread handler on first use
    public static final class MainHandlerFactory extends Lambda implements Function0 {
        public static final MainHandlerFactory instance = new MainHandlerFactory();

        public MainHandlerFactory() {
            // Arity 0: the factory takes no arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            // The Handler is bound to the main looper, so every posted navigator runs on the UI
            // thread.
            return new Handler(Looper.getMainLooper());
        }
    }
}
