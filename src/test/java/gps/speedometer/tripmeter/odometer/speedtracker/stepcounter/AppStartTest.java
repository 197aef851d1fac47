/*
 * Checks what App does on start: it binds AppPrefs to the experiment preferences, initializes
 * mobile ads and fetches remote config, whose values land in static fields of App and
 * ExperimentTools and in ConsentPreferences. The config is read from the JSON file named by a
 * system property, which serve() writes before the app's main-looper work runs; idling the looper
 * applies it.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ads2.ConsentPreferences;
import app.prefs.AppPrefs;
import splash.ExperimentTools;

/** App.onCreate starts the app and applies the remote config it fetches. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * A main interstitial id the app treats as a test id: configuring it bumps App.testIdCallCount
     * and logs an event.
     */
    private static final String TEST_AD_ID = "ca-app-pub-3940256099942544/1033173712";

    @Before
    public void setUp() {
        // Cleared so ConsentPreferences is built again against this test's application.
        ConsentPreferences.instance = null;
    }

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
    }

    /** The fetch reads its values when the main looper runs, after the app has started. */
    private static void serve(String json) throws IOException {
        File file = File.createTempFile("remote_config", ".json");
        // The temp file is removed when the JVM exits, and tearDown drops the property after each
        // test.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", file.getPath());
    }

    @Test
    public void startAppliesTheRemoteConfigFile() throws IOException {
        // Keys map as asserted below: time_differernce to adTimeoutMillis, the main id to
        // secondaryAdUnitId, and the splash id to placeholderText and to the consent preference
        // ad_id. The string "true" of showInterstitial sets adsEnabled.
        serve("{\"sequencerCount\":\"5\",\"bClose\":false,\"time_differernce\":60000,"
                + "\"InterstitialAd_id_main\":\"main-id\",\"InterstitialAd_id_splash_2nd\":\"splash-id\","
                + "\"showInterstitial\":\"true\"}");
        App app = (App) RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();

        assertSame(app.getSharedPreferences("experiment", Context.MODE_PRIVATE), AppPrefs.pref);
        assertTrue(com.google.android.gms.internal.ads.MobileAdsSettingManager.getInstance().initialized);
        assertEquals("5", ExperimentTools.sequencerCount);
        assertFalse(ExperimentTools.inAppCloseEnabled);
        assertEquals(60000L, App.adTimeoutMillis);
        assertEquals("main-id", App.secondaryAdUnitId);
        assertEquals("splash-id", App.placeholderText);
        assertEquals("splash-id", ConsentPreferences.getInstance(app).prefs.getString("ad_id", ""));
        assertTrue(App.adsEnabled);
    }

    @Test
    public void absentKeysGiveDefaultsAndTheTestAdIdIsCounted() throws IOException {
        serve("{\"InterstitialAd_id_main\":\"" + TEST_AD_ID + "\"}");
        App.testIdCallCount = 0;
        App app = (App) RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();

        // Absent keys fall back to defaults: sequencerCount "2", close disabled, no timeout, an
        // empty placeholder and ads off.
        assertEquals("2", ExperimentTools.sequencerCount);
        assertFalse(ExperimentTools.inAppCloseEnabled);
        assertEquals(0L, App.adTimeoutMillis);
        assertEquals("", App.placeholderText);
        assertFalse(App.adsEnabled);
        assertEquals(1, App.testIdCallCount);
        assertTrue(FirebaseAnalytics.getInstance(app).events.contains("TestIdCalled"));
    }

    @Test
    public void aConfigFileThatCannotBeReadChangesNothing() {
        // A path in a missing directory cannot be read, so the fetch leaves earlier values as they
        // were.
        System.setProperty("remoteconfig.file", new File("no-such-dir", "remote_config.json").getPath());
        App.secondaryAdUnitId = "kept";
        ShadowLooper.idleMainLooper();

        assertEquals("kept", App.secondaryAdUnitId);
    }
}
