/*
 * Drives the rating dialogs from SettingsActivity and MainActivity, and reads the results from the
 * prefs SharedPreferences file and from the intents the activities start. Low ratings lead to a
 * feedback mail (a mailto URI) and high ones to the store's details page for this package. The
 * settings and Back flows set the rating flag right away, so they check it directly. The drawer
 * flows poll through ratingSaved. Each dialog is taken as ShadowDialog's latest dialog right after
 * the click that opens it.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Both rating flows: AppUtils' dialogs (settings' rate row, Back on the main screen) and the
 * star-listener dialogs of Utils.kt (the drawer's rate and exit items).
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogsTest {
    private SharedPreferences prefs;
    private SettingsActivity activity;

    @Before
    public void setUp() {
        // Read directly so the tests see the rating flag the dialogs write to this file.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * setRating fires the bar's change listener as a drag would, and that listener is what drives
     * the dialogs.
     */
    private static void rate(Dialog dialog, float stars) {
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
    }

    /** The coroutine saving "rating" runs on the IO dispatcher: wait for it, up to 5 s. */
    private boolean ratingSaved() throws InterruptedException {
        // Polls up to 100 times at 50 ms each. It returns false if the flag never appears, so the
        // assertion fails instead of hanging.
        for (int i = 0; i < 100 && !prefs.getBoolean("rating", false); i++) {
            Thread.sleep(50);
        }
        return prefs.getBoolean("rating", false);
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idled so work MainActivity posts during startup has run before the drawer is used.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private String nextStartedUri() {
        return nextStartedUri(activity);
    }

    private static String nextStartedUri(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        // A chooser wraps the real intent, and the URI sits on the wrapped intent's selector, so
        // the data string is read from there.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return intent.getSelector().getDataString();
        }
        return intent.getDataString();
    }

    @Test
    public void settingsRateFiveStarsOpensTheStore() {
        // Five stars in the settings dialog save the rating at once, open the store page for this
        // package and dismiss the dialog.
        activity.binding.rateLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        rate(dialog, 5);
        assertTrue(prefs.getBoolean("rating", false));
        assertTrue(nextStartedUri().endsWith("details?id=" + activity.getPackageName()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsRateLowStarsOffersTheFeedbackForm() {
        activity.binding.rateLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        rate(dialog, 2);
        // Two stars keep the dialog open and show the submit button with the average-rating
        // message.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.submit_button).getVisibility());
        assertEquals(activity.getString(R.string.txt_average_ratting_msg),
                ((android.widget.TextView) dialog.findViewById(R.id.message_text)).getText().toString());
    }

    @Test
    public void rateUsStarsLeadToTheFeedbackMailOrTheStore() throws Exception {
        MainActivity main = startMain();
        main.binding.drawerRate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View action = dialog.findViewById(R.id.action_button);
        // The action button stays hidden until stars are chosen; three stars make it open a mail.
        assertEquals(View.GONE, action.getVisibility());
        rate(dialog, 3);
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();
        assertTrue(nextStartedUri(main).startsWith("mailto:"));
        assertFalse(dialog.isShowing());
        assertTrue(ratingSaved());

        // Reopened: five stars switch the same button to the store page.
        main.binding.drawerRate.performClick();
        dialog = ShadowDialog.getLatestDialog();
        rate(dialog, 5);
        dialog.findViewById(R.id.action_button).performClick();
        assertTrue(nextStartedUri(main).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void exitDialogSavesTheRatingAndExits() throws Exception {
        MainActivity main = startMain();
        main.binding.drawerExit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Four stars still lead to the mail, not the store.
        rate(dialog, 4);
        dialog.findViewById(R.id.action_button).performClick();
        assertTrue(nextStartedUri(main).startsWith("mailto:"));
        assertTrue(ratingSaved());

        // Once rated, the exit dialog only asks to confirm; Yes closes the app.
        main.binding.drawerExit.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.rating_bar).getVisibility());
        dialog.findViewById(R.id.yes_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnTheMainScreenRatesThenExits() {
        MainActivity main = startMain();
        // Back opens the rating dialog instead of leaving, and five stars save the rating at once.
        main.onBackPressed();
        rate(ShadowDialog.getLatestDialog(), 5);
        assertTrue(prefs.getBoolean("rating", false));
        // The finish runs after a short posted delay: idling 300 ms of main-looper time lets it
        // happen.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertTrue(main.isFinishing());
    }
}
