/*
 * Checks the AnalogFragment meter page against Paper storage and the static
 * MainActivity.themeFlag, which picks the analog gauge (true) or the digital image (false). Each
 * test sets themeFlag and any saved skin before building the page, because the page applies them
 * when it is shown. A tapped thumbnail is always applied on screen. It is stored as the kept skin
 * (analogMeter or digitalMeter) only for a free skin or when inapp is true. Live speed comes
 * through the static GpsState.locationLiveData and drives the speed text and the needle rotation.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AppUtils;
import app.ads.GpsState;
import app.analog.AnalogFragment;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import io.paperdb.Paper;

/** The meter page's skins, their records in Paper, the restore on resume and the live needle. */
@RunWith(RobolectricTestRunner.class)
public class MeterPageTest {

    /**
     * Paper and the live data are process-wide, so each test wipes them first; otherwise a skin
     * saved or a fix sent by an earlier test would change what the new page shows.
     */
    @Before
    public void clean() {
        Paper.book().destroy();
        GpsState.locationLiveData.setValue(null);
    }

    /**
     * Hosts the fragment in a bare AppCompatActivity, not MainActivity, so only the page runs.
     * commitNow makes the view and binding ready on return.
     */
    private static AnalogFragment showMeterPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AnalogFragment fragment = new AnalogFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Returns the drawable resource a view's background was created from, so tests compare skins
     * by resource id rather than by pixels.
     */
    private static int art(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void freeSkinThumbnailsApplyAndAreRecorded() {
        MainActivity.themeFlag = true;
        AnalogFragment fragment = showMeterPage();
        assertEquals(R.drawable.meter, art(fragment.binding.gaugeView.dial));
        // Unpaid: the pro thumbnails show their locked art.
        assertEquals(R.drawable.ic_p_digital02_1_128x128, art(fragment.binding.digitalThumb2));
        // Recorded before the tap so the later checks can prove a free skin keeps the default dial
        // size and needle length.
        int side = fragment.binding.gaugeView.getLayoutParams().width;
        int needle = fragment.binding.gaugeView.needle.getLayoutParams().height;

        fragment.binding.analog01.performClick();
        assertEquals("analog01", Paper.book().read("analogMeter"));
        assertEquals("analog01", Paper.book().read("analogMeterApply"));
        assertEquals(R.drawable.meter_yellow, art(fragment.binding.gaugeView.dial));
        // The free dials share one size and needle.
        assertEquals(side, fragment.binding.gaugeView.getLayoutParams().width);
        assertEquals(needle, fragment.binding.gaugeView.needle.getLayoutParams().height);

        fragment.binding.digital06.performClick();
        assertEquals("digital06", Paper.book().read("digitalMeter"));
        assertEquals(R.drawable.dgital06, art(fragment.binding.digitalMeterImage));
    }

    @Test
    public void proSkinIsKeptOnlyWithInapp() {
        MainActivity.themeFlag = true;
        AnalogFragment fragment = showMeterPage();
        // analog05 is a pro skin. Without inapp it is applied for preview (analogMeterApply set,
        // dial changed) but not kept as analogMeter, and the pro digital04 is not kept either.
        fragment.binding.analog05.performClick();
        assertEquals("analog05", Paper.book().read("analogMeterApply"));
        assertEquals(R.drawable.meter_02, art(fragment.binding.gaugeView.dial));
        assertNull(Paper.book().read("analogMeter"));
        fragment.binding.digital04.performClick();
        assertNull(Paper.book().read("digitalMeter"));

        // With inapp true the same tap is now kept, so the purchase flag alone decides whether the
        // skin is saved.
        Paper.book().write("inapp", true);
        fragment.binding.analog05.performClick();
        assertEquals("analog05", Paper.book().read("analogMeter"));
    }

    @Test
    public void resumeRestoresTheSavedSkinAndSettings() {
        // Saved before the page exists so showing it restores them: analog02 gives the red dial,
        // and with sound saved as true the speed-limit card shows 120.
        Paper.book().write("analogMeter", "analog02");
        AppUtils.INSTANCE.savePreference(RuntimeEnvironment.getApplication(), "sound", true);
        MainActivity.themeFlag = true;
        AnalogFragment fragment = showMeterPage();
        assertEquals(R.drawable.meter_red, art(fragment.binding.gaugeView.dial));
        assertEquals(View.VISIBLE, fragment.binding.gaugeView.getVisibility());
        assertEquals(View.GONE, fragment.binding.digitalMeterImage.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.speedLimitCard.getVisibility());
        assertEquals("120", fragment.binding.speedLimitText.getText().toString());

        Paper.book().write("digitalMeter", "digital04");
        // themeFlag false switches the new page to the digital layout: the gauge is gone, and the
        // saved digital04 image and the digital text are shown.
        MainActivity.themeFlag = false;
        fragment = showMeterPage();
        assertEquals(R.drawable.digital04, art(fragment.binding.digitalMeterImage));
        assertEquals(View.GONE, fragment.binding.gaugeView.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.digitalText.getVisibility());
    }

    @Test
    public void needleFollowsTheLiveSpeed() {
        MainActivity.themeFlag = true;
        AnalogFragment fragment = showMeterPage();
        // Free dial: zero sits 68 degrees clockwise from straight down, one degree per kmph.
        assertEquals(68f - 180f, fragment.binding.gaugeView.needle.getRotation(), 0.01f);
        Location fix = new Location("gps");
        fix.setSpeed(10f);
        GpsState.locationLiveData.setValue(fix);
        assertEquals("36", fragment.binding.speed.getText().toString());
        // 10 m/s is 36 kmph, so the needle turns 36 degrees past its zero: 68 + 36 − 180 = −76.
        assertEquals(68f + 36f - 180f, fragment.binding.gaugeView.needle.getRotation(), 0.01f);
        // Past the end of the scale (224) the needle stops.
        fix.setSpeed(100f);
        GpsState.locationLiveData.setValue(fix);
        // 100 m/s is 360 kmph, above the 224 end, so the rotation is clamped to 68 + 224 − 180 =
        // 112.
        assertEquals(112f, fragment.binding.gaugeView.needle.getRotation(), 0.01f);

        // A destroyed page view gets no more fixes.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fix.setSpeed(1f);
        GpsState.locationLiveData.setValue(fix);
        // The text still shows 360 from the last fix before the detach, because the 1 m/s fix (3.6
        // kmph) is never delivered.
        assertEquals("360", fragment.binding.speed.getText().toString());
    }
}
