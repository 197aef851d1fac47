/*
 * Runs Splash on a first install with the consent state set by a system property. By default a
 * consent form is shown and then closed; with UNKNOWN or OBTAINED no form appears. In every case
 * Splash starts the next screen once eight seconds of timers have run.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.ConsentPreferences;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

/** The consent flow of the first install, through Splash. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Before
    public void setUp() {
        // Dropped so each test reads consent preferences as on a fresh install.
        ConsentPreferences.instance = null;
    }

    @After
    public void tearDown() {
        System.clearProperty("ump.consent");
    }

    @Test
    public void firstInstallAsksForConsentThenMovesOn() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Eight seconds cover the splash timers and the form's completion.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));

        Dialog form = ShadowDialog.getShownDialogs().get(0);
        // The form was shown once and is closed by the time Splash moves on.
        assertFalse(form.isShowing());
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noFormToShowStillMovesOn() {
        System.setProperty("ump.consent", "UNKNOWN");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));

        assertEquals(0, ShadowDialog.getShownDialogs().size());
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void consentAlreadyGivenSkipsTheForm() {
        System.setProperty("ump.consent", "OBTAINED");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));

        assertEquals(0, ShadowDialog.getShownDialogs().size());
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }
}
