/*
 * Drives MainActivity under Robolectric: paging and the drawer, the update and location-settings
 * callbacks, the play, pause and reset cycle with GPS fixes fed through the shadow
 * LocationManager, skin gating by purchase, and the speed-limit beep and vibration. Tracking state
 * is static in MainActivity and GpsState and stored with Paper, so clean() resets it before each
 * test. start() builds a resumed activity, trackingStarts() runs the location-settings success
 * path and waits for the beep player, and fix() delivers one location at the pace the app asked
 * for. Tests call them in that order.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ads.AppUtils;
import app.ads.GpsState;
import app.analog.AnalogFragment;
import app.listeners.AppUpdateListener;
import app.listeners.ResolutionFailureListener;
import app.location.LocationTrackerTask;
import databinding.ContentMainBinding;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;
import io.paperdb.Paper;

/** The main screen, live tracking, trip stats and speed-limit alerts. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The application context, used to write preferences before the activity starts.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void clean() {
        // Destroys saved Paper data, so nothing an earlier test stored is read back.
        Paper.book().destroy();
        MainActivity.isRunning = false;
        MainActivity.isTracking = false;
        MainActivity.isAnalogMode = true;
        MainActivity.themeFlag = true;
        GpsState.locationLiveData.setValue(null);
        GpsState.beepPlayer = null;
        GpsState.currentSpeed = 0;
        GpsState.fixCount = 0;
        GpsState.sampleCount = 0;
        // Fine location is granted so tracking can register for GPS updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Every media source reports a 300 ms duration, which lets Robolectric prepare the beep
        // player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the activity posted while starting.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ContentMainBinding content(MainActivity activity) {
        return activity.binding.content;
    }

    /** What the settings check's success runs: GPS tracking and the beep (prepared off the main thread). */
    private static void trackingStarts(MainActivity activity) throws InterruptedException {
        // Calls the success callback directly instead of a real settings check. The beep is then
        // prepared on another thread, which is polled up to 250 times at 20 ms, five seconds in
        // all.
        new LocationTrackerTask(activity).onSuccess(null);
        for (int i = 0; i < 250 && (GpsState.beepPlayer == null
                || shadowOf(GpsState.beepPlayer).getState() != ShadowMediaPlayer.State.PREPARED); i++) {
            Thread.sleep(20);
        }
    }

    private static void fix(double latitude, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        // Updates were asked for at most every 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Stamped after the clock advance so the fix is current, not 600 ms old.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(GpsState.getLocationManager()).simulateLocation(location);
        // Runs the main-thread work the fix triggers.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the drawer's slide finish: it moves on each frame drawn. */
    private static void settle(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing a frame lets the drawer animation step; without it the drawer never reaches its
        // end state.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
    }

    private static MotionEvent touch(int action, float x) {
        // Only the action and x matter to the swipe listener; both times are zero and y is fixed
        // at 10.
        return MotionEvent.obtain(0, 0, action, x, 10, 0);
    }

    @Test
    public void mainScreenPagesDrawerSettingsAndExit() {
        MainActivity activity = start();
        ContentMainBinding content = content(activity);
        assertEquals(0, content.viewPager.getCurrentItem());
        View.OnTouchListener swipe = shadowOf(content.viewPager).getOnTouchListener();
        // A 200 px drag to the left turns to the next page.
        swipe.onTouch(content.viewPager, touch(MotionEvent.ACTION_DOWN, 300));
        swipe.onTouch(content.viewPager, touch(MotionEvent.ACTION_UP, 100));
        assertEquals(1, content.viewPager.getCurrentItem());
        // A short move is no swipe.
        swipe.onTouch(content.viewPager, touch(MotionEvent.ACTION_DOWN, 100));
        swipe.onTouch(content.viewPager, touch(MotionEvent.ACTION_UP, 150));
        assertEquals(1, content.viewPager.getCurrentItem());
        // A 200 px drag to the right turns back to the first page.
        swipe.onTouch(content.viewPager, touch(MotionEvent.ACTION_DOWN, 100));
        swipe.onTouch(content.viewPager, touch(MotionEvent.ACTION_UP, 300));
        assertEquals(0, content.viewPager.getCurrentItem());
        // The map button also selects page 1.
        content.mapButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, content.viewPager.getCurrentItem());

        content.menuButton.performClick();
        settle(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.binding.drawerClose.performClick();
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerVisible(GravityCompat.START));

        content.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Not purchased, with ads on: the premium item opens the purchase screen.
        App.adsEnabled = true;
        activity.binding.drawerPremium.performClick();
        // Reset straight away, since clean() does not restore adsEnabled.
        App.adsEnabled = false;
        assertEquals(InAppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back on the main screen asks through a dialog before exiting.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void updateFlowStartsOnlyWhenAnUpdateIsAvailable() {
        MainActivity activity = start();
        FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
        // With no update available, the listener must not start a flow.
        manager.setUpdateNotAvailable();
        manager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(manager, activity));
        ShadowLooper.idleMainLooper();
        assertFalse(manager.isImmediateFlowVisible());
        // An immediate update with version code 2 makes the listener start the immediate flow.
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        manager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(manager, activity));
        ShadowLooper.idleMainLooper();
        assertTrue(manager.isImmediateFlowVisible());
    }

    @Test
    public void locationOffIsResolvedWithTheUsersConsent() {
        MainActivity activity = start();
        PendingIntent turnOn = PendingIntent.getActivity(activity, 0, new Intent("turn.location.on"),
                PendingIntent.FLAG_IMMUTABLE);
        // Status code 6 is RESOLUTION_REQUIRED, so the listener starts the pending intent for a
        // result with request code 1.
        new ResolutionFailureListener(activity).onFailure(new ResolvableApiException(new Status(6, "off", turnOn)));
        assertEquals(1, shadowOf(activity).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void playPauseRunsTheSkinsRoutineAndTracksTheTrip() throws InterruptedException {
        MainActivity activity = start();
        trackingStarts(activity);
        // The success path installed the app's LocationTracker as the listener.
        assertTrue(GpsState.locationListener instanceof app.ads.LocationTracker);
        // Satellites: two in view, one used in the fix.
        shadowOf(GpsState.getLocationManager()).simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 1, 30, 40, 90, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 2, 20, 10, 180, true, true, false, false, 0, false, 0)
                .build());
        ShadowLooper.idleMainLooper();
        // Both satellites are counted, but only the first has usedInFix set.
        assertEquals(2, GpsState.satelliteCount);
        assertEquals(1, GpsState.usedSatelliteCount);
        ContentMainBinding content = content(activity);
        // Play starts tracking and shows the stop button and the tracking status.
        content.playPauseButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MainActivity.isRunning);
        assertTrue(MainActivity.isTracking);
        assertEquals(View.VISIBLE, content.stopButton.getVisibility());
        assertEquals(activity.getString(R.string.main_tracking), content.statusText.getText().toString());

        // Fixes add up the trip, the clock shows it in kmph: 0.1 km, top speed 36.
        fix(0, 5);
        // 0.001 degree of latitude is about 111 m, shown as 0.1 km; 10 m/s times 3.6 gives 36
        // km/h.
        fix(0.001, 10);
        assertEquals(110.6, GpsState.currentSpeed, 0.5);
        // One more second lets the clock refresh the texts; with the two 600 ms waits in fix(),
        // 2.2 s of looper time pass after play, shown as 00:00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0.1", content.distanceText.getText().toString());
        assertEquals("36", content.maxSpeedText.getText().toString());
        // The average text is sampleCount times 3.6, rounded, so it follows however many samples
        // were taken.
        assertEquals(String.valueOf(Math.round(GpsState.sampleCount * 3.6)), content.avgSpeedText.getText().toString());
        assertEquals("00:00:02", content.titleText.getText().toString());

        content.playPauseButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(MainActivity.isRunning);
        // Pausing cancels the meter job and stops tracking.
        assertTrue(activity.meterJob.isCancelled());
        assertFalse(MainActivity.isTracking);
        // Paused: fixes no longer count.
        fix(0.002, 10);
        // The speed still holds the value from before the pause.
        assertEquals(110.6, GpsState.currentSpeed, 0.5);

        // Reset clears distance, top speed, elapsed time and fix count, and hides its own button.
        content.resetButton.performClick();
        assertEquals("0", content.distanceText.getText().toString());
        assertEquals("0", content.maxSpeedText.getText().toString());
        assertEquals("00:00:00", activity.elapsedTime);
        assertEquals(0, GpsState.fixCount);
        assertEquals(View.GONE, content.resetButton.getVisibility());
    }

    @Test
    public void proSkinWithoutPurchaseOpensThePremiumScreen() {
        MainActivity activity = start();
        // The user picks a pro skin on the meter page, then presses play.
        AnalogFragment meter = (AnalogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(AnalogFragment.class::isInstance).findFirst().get();
        // analog05 is a pro skin: without a purchase, play is refused and the purchase screen
        // opens.
        meter.binding.analog05.performClick();
        content(activity).playPauseButton.performClick();
        assertFalse(MainActivity.isRunning);
        assertEquals(InAppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The mode button turns the page digital: the saved digital face and its thumbnails show.
        content(activity).modeButton.performClick();
        // Digital mode hides the gauge and shows the digital faces.
        assertEquals(View.GONE, meter.binding.gaugeView.getVisibility());
        assertEquals(View.VISIBLE, meter.binding.digitalLayout.getVisibility());
        // Picking digital06 lets play start, so that face needs no purchase.
        meter.binding.digital06.performClick();
        content(activity).playPauseButton.performClick();
        assertTrue(MainActivity.isRunning);
    }

    @Test
    public void speedOverTheLimitBeepsAndVibrates() throws InterruptedException {
        // Sound, vibration and a 50 km/h limit are saved before start so the activity reads them.
        AppUtils.savePreference(app, "sound", true);
        AppUtils.savePreference(app, "vibrate", true);
        AppUtils.savePreference(app, "speedLimit", "50:kmph");
        MainActivity activity = start();
        trackingStarts(activity);
        content(activity).playPauseButton.performClick();
        ShadowLooper.idleMainLooper();
        // Captured after play, by which point trackingStarts has prepared it.
        MediaPlayer beep = GpsState.beepPlayer;
        // The beep is prepared from assets/beep.mp3, looping.
        assertTrue(beep.isLooping());
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        // 20 m/s is 72 km/h, over the limit, so the beep plays and the device vibrates.
        fix(0, 20);
        assertTrue(beep.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        // 5 m/s is 18 km/h, under the limit, so both stop.
        fix(0.001, 5);
        assertFalse(beep.isPlaying());
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
