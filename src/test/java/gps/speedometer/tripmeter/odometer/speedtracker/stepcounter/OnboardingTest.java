/*
 * Exercises the onboarding path from Splash through ExperimentTools' routing to LanguageActivity,
 * InAppActivity, WelcomeScreenActivity and MainActivity. Robolectric's main looper is paused, so
 * each delay runs only when a test idles it. Many inputs are static fields and preferences: the
 * sequencer strings, App.splashShown, App.adsEnabled, Splash.interstitialAd,
 * ConsentPreferences.instance and the inAppShown count. For that reason setUp sets them for each
 * case and tearDown puts back a fresh-start state. The ads.fail system property is what drives the
 * no-ad fallback case. Which activity was started is read back from the shadow's queue of started
 * intents.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.ads2.ConsentPreferences;
import app.ads2.NativeAdHelper;
import app.prefs.AppPrefs;
import callbacks.Callback2;
import com.google.android.gms.ads.nativead.NativeAdView;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;
import splash.ExperimentTools;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Splash navigation, the language screen and the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Let the App's remote-config fetch settle before the statics are set for a case.
        shadowOf(Looper.getMainLooper()).idle();
        ConsentPreferences.instance = null;
        // Drops the cached singleton so getInstance builds it again for this test. Cases start as
        // a returning user; the language and welcome tests set first-install back to true.
        ConsentPreferences.getInstance(app).setFirstInstall(false);
        Splash.interstitialAd = null;
        // Sequencer ONE with a count of 2 is the routing the splash cases assume unless they
        // override it.
        ExperimentTools.sequencer = "ONE";
        ExperimentTools.sequencerCount = "2";
        App.splashShown = false;
        App.adsEnabled = true;
        // Reports an active Wi-Fi network, so code that checks the active network's capabilities
        // sees a connection.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        System.clearProperty("ads.fail");
        // Removes every pending callback on the shared handler, including a fallback timer a case
        // left unfired, so it cannot run during a later test.
        ExperimentTools.getMainHandler().removeCallbacksAndMessages(null);
        // The language test changes the JVM default locale; English is restored for the tests
        // after it.
        Locale.setDefault(Locale.ENGLISH);
        // Statics outlive the test: leave them as a fresh start has them.
        ExperimentTools.sequencer = "ONE";
        App.adsEnabled = false;
        Splash.interstitialAd = null;
        NativeAdHelper.INSTANCE.setNativeAd(null);
        ConsentPreferences.instance = null;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // null means nothing was started. An intent without a component maps to Object.class, so
        // the equality check fails with a readable class instead of a NullPointerException.
        return intent == null ? null : intent.getComponent() == null ? Object.class : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A component naming a class missing from the test classpath fails the test outright.
            throw new AssertionError(e);
        }
    }

    @Test
    public void splashShowsTheInterstitialThenOpensWelcome() {
        // An inAppShown of 2 already reaches sequencerCount 2, so the in-app screen is not due:
        // the splash shows its interstitial, goes to welcome, and the count stays 2.
        AppPrefs.pref.edit().putLong("inAppShown", 2).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(1);
        // Loaded, shown and dismissed: checkAdAndNavigate moves on to the class picked for "ONE".
        assertNull(Splash.interstitialAd);
        // A positive stored_time shows the splash wrote a timestamp into the consent preferences
        // during this run.
        assertTrue(ConsentPreferences.getInstance(app).prefs.getLong("stored_time", 0) > 0);
        assertEquals(WelcomeScreenActivity.class, next(splash));
        assertTrue(splash.isFinishing());
        assertEquals(2, ExperimentTools.getInAppShowCount());
        // The preloaded native ad comes from the native unit.
        assertEquals("NATIVE_AD_UNIT_ID", NativeAdHelper.INSTANCE.getNativeAd().getHeadline());
    }

    @Test
    public void splashBelowTheCountOpensInAppAndCountsTheShowing() {
        // 0 is below sequencerCount 2, so this splash opens InAppActivity and raises the count to
        // 1.
        AppPrefs.pref.edit().putLong("inAppShown", 0).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(1);
        assertEquals(InAppActivity.class, next(splash));
        assertEquals(1, ExperimentTools.getInAppShowCount());
        idle(8);
        // The loaded ad cancelled the 7 s fallback, so nothing else is started.
        assertNull(next(splash));
    }

    @Test
    public void splashWithoutAnAdFallsBackAfterSevenSeconds() {
        // With ads failing, no ad load cancels the timer. Nothing starts by 6 s, and the fallback
        // fires during the seventh second, opening InAppActivity and finishing the splash.
        System.setProperty("ads.fail", "true");
        ExperimentTools.sequencer = "ZERO";
        AppPrefs.pref.edit().putLong("inAppShown", 0).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(6);
        assertNull(next(splash));
        idle(1);
        assertEquals(InAppActivity.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashForAPurchaserWaitsThreeSecondsThenOpensWelcome() {
        // For a purchaser the splash waits a fixed 3 s and then opens welcome; the check at 2 s
        // proves it does not go early.
        ExperimentTools.sequencer = "TWO";
        AppUtils.INSTANCE.savePreference(app, "purchase", true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(2);
        assertNull(next(splash));
        idle(1);
        assertEquals(WelcomeScreenActivity.class, next(splash));
    }

    @Test
    public void experimentPicksTheNextScreenBySequencer() {
        // Each call's show-ad flag and target class are appended in order, so the expected list
        // reads as pairs.
        List<Object> calls = new ArrayList<>();
        Callback2 record = new Callback2() {
            @Override
            public Object call(Object showAd, Object target) {
                calls.add(showAd);
                calls.add(target);
                return null;
            }
        };
        AppPrefs.pref.edit().putLong("inAppShown", 0).commit();
        // With inAppShown 0: ONE gives (false, InAppActivity); TWO gives (true,
        // WelcomeScreenActivity); ZERO gives (true, LanguageActivity) with the last flag true and
        // (false, InAppActivity) with it false. OTHER adds nothing, so the callback is not called
        // for an unknown sequencer.
        ExperimentTools.navigateFromSplashToOnwards(app, true, true, false, true, record);
        ExperimentTools.sequencer = "TWO";
        ExperimentTools.navigateFromSplashToOnwards(app, false, true, false, true, record);
        ExperimentTools.sequencer = "ZERO";
        ExperimentTools.navigateFromSplashToOnwards(app, true, true, false, true, record);
        ExperimentTools.navigateFromSplashToOnwards(app, false, true, false, false, record);
        ExperimentTools.sequencer = "OTHER";
        ExperimentTools.navigateFromSplashToOnwards(app, false, true, false, true, record);
        assertEquals(List.of(false, InAppActivity.class, true, WelcomeScreenActivity.class,
                true, LanguageActivity.class, false, InAppActivity.class), calls);
    }

    @Test
    public void languageTickSavesTheTappedLanguageAndMovesOn() {
        ConsentPreferences.getInstance(app).setFirstInstall(true);
        // Preloads a native ad so the language screen can show it in its banner without loading
        // one.
        NativeAdHelper.INSTANCE.setNativeAd(new com.google.android.gms.ads.nativead.NativeAd("Speed ad", "Body", "Install", null, null));
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // idle(0) runs tasks already posted, such as filling the list and binding the ad, without
        // moving the clock.
        idle(0);
        RecyclerView list = activity.findViewById(R.id.recyc);
        assertEquals(6, list.getAdapter().getItemCount());
        NativeAdView ad = (NativeAdView) ((FrameLayout) activity.findViewById(R.id.banner)).getChildAt(0);
        assertEquals("Speed ad", ((TextView) ad.getHeadlineView()).getText().toString());
        // Position 1 is the row whose language code the asserts below expect to be fr.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.tick_btn).performClick();

        // The choice lands in three places: the settings file, the JVM default locale and the
        // activity's own prefs.
        assertEquals("fr", app.getSharedPreferences("settings", 0).getString("My_Language", null));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", activity.prefs.getString("selected_lang", null));
        assertEquals(WelcomeScreenActivity.class, next(activity));
        assertFalse(ConsentPreferences.getInstance(app).getFirstInstall());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void welcomeContinueAndCloseOpenMain() {
        // Both buttons should take the same path. First-install is set to true on each pass, so
        // each pass proves its own button clears it.
        for (int id : new int[] {R.id.contBtn, R.id.btn_close}) {
            ConsentPreferences.getInstance(app).setFirstInstall(true);
            WelcomeScreenActivity activity = Robolectric.buildActivity(WelcomeScreenActivity.class).setup().get();
            activity.findViewById(id).performClick();
            assertEquals(MainActivity.class, next(activity));
            assertFalse(ConsentPreferences.getInstance(app).getFirstInstall());
            assertTrue(activity.isFinishing());
        }
    }
}
