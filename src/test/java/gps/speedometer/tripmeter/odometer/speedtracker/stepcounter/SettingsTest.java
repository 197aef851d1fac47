/*
 * Drives the settings screen under Robolectric by clicking its bound rows and the views inside the
 * dialogs they open. After each action it checks what is saved in the "prefs" shared preferences,
 * what the screen shows, and which activity, dialog or toast followed. Each test builds its
 * activity through start(), and any values a test needs saved are committed before that call.
 * Dialogs are found through ShadowDialog.getLatestDialog, so each lookup has to come right after
 * the click that opens the dialog.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.LanguageActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen as the user drives it, rows and dialogs through their own listeners. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The same preferences file the activity saves into, so tests can seed values before start()
     * and read the activity's writes afterwards.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so this store starts empty and no value
        // leaks from one test into the next.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    private SettingsActivity start() {
        // setup() runs the activity through create, start and resume, so the binding is inflated
        // and every row listener is attached before a test clicks anything.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void soundAndVibrateRowsFlipTheirSwitchAndSaveIt() {
        SettingsActivity activity = start();
        // The store is empty, so the switch starts off and one click must turn it on.
        activity.binding.soundLayout.performClick();
        assertTrue(activity.binding.soundSwitch.isChecked());
        assertTrue(prefs.getBoolean("sound", false));
        activity.binding.soundLayout.performClick();
        // The default here is true, so this only passes if an explicit false was written; a
        // removed key would read as true.
        assertFalse(prefs.getBoolean("sound", true));
        activity.binding.vibrateLayout.performClick();
        assertTrue(activity.binding.vibrateSwitch.isChecked());
        assertTrue(prefs.getBoolean("vibrate", false));
    }

    @Test
    public void changingTheUnitConvertsTheLimit() {
        // The limit is stored as "value:unit". commit writes synchronously, so the activity sees
        // these values when it is created.
        prefs.edit().putString("speedLimit", "100:kmph").putString("speedUnit", "kmph").commit();
        SettingsActivity activity = start();
        assertEquals("100", activity.binding.speedLimitText.getText().toString());
        activity.binding.speedUnitLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn2).performClick();
        assertEquals("mph", prefs.getString("speedUnit", null));
        // 100 km/h divided by about 1.609 is about 62.1, which is kept as the whole number 62.
        assertEquals("62:mph", prefs.getString("speedLimit", null));
        assertEquals("62", activity.binding.speedLimitText.getText().toString());
        // Choosing a unit dismisses the dialog by itself.
        assertFalse(dialog.isShowing());

        activity.binding.speedUnitLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        assertEquals("kmph", activity.binding.speedUnitText.getText().toString());
        // 62 × 1.609 is about 99.8, so getting back to exactly 100 requires the back conversion to
        // round to the nearest whole number rather than truncate.
        assertEquals("100:kmph", prefs.getString("speedLimit", null));
    }

    @Test
    public void speedLimitKeepsToItsBoundsPerUnit() {
        SettingsActivity activity = start();
        activity.binding.speedLimitLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.speed_limit_dialog_edit_text);
        // With nothing stored, the dialog offers 120 and the unit is km/h, as the "220:kmph" saved
        // below confirms.
        assertEquals("120", input.getText().toString());
        assertLimit(dialog, "19", "Should be 20 or greater");
        assertLimit(dialog, "221", "Should be 220 or less");
        // 220 is the upper km/h bound, so it must be accepted, saved and shown.
        input.setText("220");
        dialog.findViewById(R.id.btn1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("220:kmph", prefs.getString("speedLimit", null));
        assertEquals("220", activity.binding.speedLimitText.getText().toString());

        // In mph the stored kmph limit is shown converted and the bounds are 30..120.
        prefs.edit().putString("speedUnit", "mph").commit();
        // Only the store changed and the activity was not restarted, so the dialog must read the
        // unit from prefs each time it opens.
        activity.binding.speedLimitLayout.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The stored 220 km/h is about 136.7 mph, and rounding gives the 137 shown.
        assertEquals("137", ((EditText) dialog.findViewById(R.id.speed_limit_dialog_edit_text)).getText().toString());
        assertLimit(dialog, "29", "Should be 30 or greater");
        assertLimit(dialog, "121", "Should be 120 or less");
        ((EditText) dialog.findViewById(R.id.speed_limit_dialog_edit_text)).setText("30");
        dialog.findViewById(R.id.btn1).performClick();
        assertEquals("30:mph", prefs.getString("speedLimit", null));
    }

    /**
     * A rejected value must raise the given toast and leave the dialog open, so nothing is saved
     * and the next call can reuse the same dialog.
     */
    private static void assertLimit(Dialog dialog, String text, String message) {
        ((EditText) dialog.findViewById(R.id.speed_limit_dialog_edit_text)).setText(text);
        dialog.findViewById(R.id.btn1).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void actionRowsOpenTheirScreens() {
        SettingsActivity activity = start();
        activity.binding.feedbackLayout.performClick();
        // Feedback and share open a chooser, so the started intent carries the real one in
        // EXTRA_INTENT; the mail intent keeps its mailto address in a selector.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getSelector().getDataString().startsWith("mailto:"));
        activity.binding.shareLayout.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
        activity.binding.storeLayout.performClick();
        // The store row opens its link directly, without a chooser.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("details?id=" + activity.getPackageName()));
        // getNextStartedActivity removes intents in the order they were started, so each check
        // reads the activity started by the click just before it.
        activity.binding.premiumLayout.performClick();
        assertEquals(InAppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(App.inAppFromSettings);
        prefs.edit().putBoolean("purchase", true).commit();
        activity.binding.premiumLayout.performClick();
        // With the purchase flag set, premium only shows a toast and starts nothing; otherwise the
        // next lookup would return InAppActivity instead of the language screen.
        assertEquals("Already Premium User", ShadowToast.getTextOfLatestToast());
        activity.binding.languageLayout.performClick();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the language screen also finishes settings.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void colourChoiceIsSavedAndShown() {
        SettingsActivity activity = start();
        activity.binding.colorLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.red).performClick();
        // The red choice is saved as the number 2 under "color".
        assertEquals(2, prefs.getInt("color", -1));
        assertFalse(dialog.isShowing());
        assertEquals(ContextCompat.getColor(activity, R.color.red),
                activity.binding.colorPreview.getImageTintList().getDefaultColor());
        assertEquals(ContextCompat.getColor(activity, R.color.red),
                start().binding.colorPreview.getImageTintList().getDefaultColor());
    }
}
