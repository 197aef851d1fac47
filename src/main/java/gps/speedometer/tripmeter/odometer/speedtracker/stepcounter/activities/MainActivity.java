/*
 * Hosts the main screen and the trip clock. onCreate builds the views through ActivityBinding,
 * fills the two-page pager and wires every button and drawer item to its listener. It runs the
 * update check once per process, then either checks the location settings or asks for location
 * permission. The settings check runs again after a granted permission or a successful resolution,
 * and its success hands over to LocationTrackerTask. job is the suspendable clock loop that
 * refreshes the stats and elapsed time every second, and speedFactor converts metres per second
 * into the chosen unit.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.Locale;

import app.ads.AppUtils;
import app.ads.GpsState;
import app.analog.AnalogFragment;
import app.analog.MapFragment;
import app.listeners.ActionClickListener;
import app.listeners.AppUpdateListener;
import app.listeners.DeferredAction;
import app.listeners.DrawerCloseClickListener;
import app.listeners.DrawerOpenClickListener;
import app.listeners.JobCountTextUpdater;
import app.listeners.JobFormattedTextUpdater;
import app.listeners.JobTextUpdater;
import app.listeners.JobTitleTextUpdater;
import app.listeners.MainJobContinuation;
import app.listeners.OpenSettingsClickListener;
import app.listeners.PremiumClickListener;
import app.listeners.PremiumPromptClickListener;
import app.listeners.ResetOrProceedClickListener;
import app.listeners.ResolutionFailureListener;
import app.listeners.SwipeTouchListener;
import app.location.LocationTrackerTask;
import databinding.ContentMainBinding;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.UtilsKt;
import holder.ActivityBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import util.MathUtil;
import utils.ViewUtils;

/**
 * Main screen: a pager with the meter page and the map page, a drawer, the trip stats and the
 * meter's play/pause. On start it checks the location settings (GPS tracking starts when they are
 * fine) and asks Play for an in-app update.
 */
public class MainActivity extends AppCompatActivity {
    /** True while a meter routine runs; LocationTracker adds up the trip only then. */
    public static boolean isTracking;
    /** Mode of the meter page: the play button starts an analog or a digital skin's routine. */
    public static boolean isAnalogMode = true;
    /** Play/pause state of the meter, shared by every instance. */
    public static boolean isRunning;
    /** Set when a pro digital skin sent the user to the premium screen. */
    public static boolean inAppOpened;
    /** True: the meter page restores the saved analog skin on resume, false: the digital one. */
    public static boolean themeFlag = true;
    /** Set once the in-app update check ran in this process. */
    public static boolean updateCheckStarted;

    public ActivityBinding binding;
    public Job meterJob;
    public Job timerJob;
    public String statusMessage;
    /**
     * titleText and elapsedTime start at zero time. job parses elapsedTime as three
     * colon-separated numbers and writes it back in the same form, so any other format makes the
     * clock fail on its first step.
     */
    public String titleText = "00:00:00";
    public String elapsedTime = "00:00:00";
    public float touchStartX;
    public int swipeThreshold = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tree is inflated without a parent and then set as content, so ActivityBinding can
        // look up the drawer and content views before the layout is shown.
        binding = new ActivityBinding((DrawerLayout) getLayoutInflater().inflate(R.layout.activity_main, null));
        setContentView(binding.drawerLayout);
        statusMessage = getString(R.string.main_tracking);
        ContentMainBinding content = binding.content;
        content.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the meter page and 1 the map. The pager asks for an item only when
                // it holds no fragment for that position, and getCount must stay at 2 to match.
                return position == 0 ? new AnalogFragment() : new MapFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        content.viewPager.setOnTouchListener(new SwipeTouchListener(this));
        // One listener object serves the play/pause, start and pause buttons, and another serves
        // reset and stop, so each group acts the same whichever of its buttons is pressed.
        ActionClickListener playPause = new ActionClickListener(this, 0);
        content.playPauseButton.setOnClickListener(playPause);
        content.startButton.setOnClickListener(playPause);
        content.pauseButton.setOnClickListener(playPause);
        ResetOrProceedClickListener reset = new ResetOrProceedClickListener(this, 0);
        content.resetButton.setOnClickListener(reset);
        content.stopButton.setOnClickListener(reset);
        content.menuButton.setOnClickListener(new DrawerOpenClickListener(this));
        binding.drawerClose.setOnClickListener(new DrawerCloseClickListener(this));
        content.settingsButton.setOnClickListener(new OpenSettingsClickListener(this));
        binding.drawerSettings.setOnClickListener(new OpenSettingsClickListener(this));
        // The star-listener rating flow of Utils.kt; Back keeps AppUtils' exit dialog.
        binding.drawerRate.setOnClickListener(v -> UtilsKt.rateUs(this));
        binding.drawerExit.setOnClickListener(v -> UtilsKt.exit(this));
        content.premiumButton.setOnClickListener(new PremiumClickListener(this));
        binding.drawerPremium.setOnClickListener(new PremiumPromptClickListener(this));
        // The action is posted to the button's message queue, so it runs after the current click
        // has been handled.
        content.mapButton.setOnClickListener(v -> v.post(new DeferredAction(0, this)));
        // Analog or digital: the meter page's view is made again, so its resume restores the
        // saved skin of the new mode.
        content.modeButton.setOnClickListener(v -> {
            // Both flags take the same new value, so the skin restored on resume follows the mode.
            isAnalogMode = themeFlag = !isAnalogMode;
            for (Fragment page : getSupportFragmentManager().getFragments()) {
                if (page instanceof AnalogFragment) {
                    // commitNow detaches and reattaches at once, rebuilding the meter page's view
                    // before the loop moves on; other pages are left alone.
                    getSupportFragmentManager().beginTransaction().detach(page).commitNow();
                    getSupportFragmentManager().beginTransaction().attach(page).commitNow();
                }
            }
        });
        // The static flag survives activity recreation, so a rotation or a second MainActivity
        // does not ask Play again until the process restarts.
        if (!updateCheckStarted) {
            updateCheckStarted = true;
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(appUpdateManager, this));
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            checkLocationSettings();
        } else {
            // The result callback ignores request code 2 and looks only at the first entry, which
            // is fine location.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
        }
    }

    /**
     * Asks play-services-location whether the settings allow high-accuracy updates: on success
     * LocationTrackerTask starts tracking, a resolvable failure lets the user turn location on.
     */
    public void checkLocationSettings() {
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 500L).build())
                .build();
        LocationServices.getSettingsClient(this).checkLocationSettings(request)
                .addOnSuccessListener(this, new LocationTrackerTask(this))
                .addOnFailureListener(this, new ResolutionFailureListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or empty result, as when the request is interrupted, leaves tracking off until
        // the next creation.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocationSettings();
        }
    }

    /** Request 1 is ResolutionFailureListener's: location was turned on, so check again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled resolution does nothing, so tracking stays off.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            checkLocationSettings();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back alone never closes the screen; the exit dialog decides.
        AppUtils.showExitDialog(this);
    }

    /** Factor from m/s to the chosen unit: km/h for "kmph", mph otherwise. */
    public static double speedFactor(Context context) {
        // Any stored value other than exactly "kmph" counts as mph. For 10 m/s the result is 36
        // km/h with 3.6, or about 22.4 mph with 2.23694.
        return "kmph".equals(AppUtils.getPreference(context, "speedUnit", "kmph")) ? 3.6 : 2.23694;
    }

    /**
     * The trip clock, run as timerJob: once a second it shows the top speed, the average speed and
     * the distance in the chosen unit and the elapsed time, counting on from elapsedTime.
     * MainJobContinuation keeps the state between the steps: seconds, minutes and hours in intA,
     * intB and intC.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object job(MainActivity activity, Continuation<? super Unit> continuation) {
        MainJobContinuation c;
        // A continuation of this routine whose label has the top bit set is a resumption: the bit
        // is cleared and its saved counters and label are reused. Any other continuation starts a
        // new run with a new state holder.
        if (continuation instanceof MainJobContinuation && (((MainJobContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (MainJobContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new MainJobContinuation(activity, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ViewUtils.throwOnFailure(c.result);
        // Only the first run reads elapsedTime, so a clock started again continues from the shown
        // time: "01:59:59" gives hours 1, minutes 59 and seconds 59.
        if (c.label == 0) {
            String[] hms = activity.elapsedTime.split(":");
            c.intC = Integer.parseInt(hms[0]);
            c.intB = Integer.parseInt(hms[1]);
            c.intA = Integer.parseInt(hms[2]);
        }
        while (true) {
            switch (c.label) {
                case 5:
                    // Label 5 means a one-second wait has ended. From 01:59:59 the seconds reach
                    // 60 and wrap, the minutes then reach 60 and wrap, and hours become 2, giving
                    // 02:00:00. Hours have no upper bound, so %02d simply widens past 99.
                    if (++c.intA == 60) {
                        c.intA = 0;
                        if (++c.intB == 60) {
                            c.intB = 0;
                            c.intC++;
                        }
                    }
                    // fall through
                case 0:
                    double factor = speedFactor(activity);
                    c.refA = new Ref.IntRef();
                    // GpsState's two counters are taken as metres per second and scaled, so 12.5
                    // with the km/h factor rounds to 45.
                    c.refA.element = MathUtil.round(GpsState.fixCount * factor);
                    c.refB = new Ref.IntRef();
                    c.refB.element = MathUtil.round(GpsState.sampleCount * factor);
                    c.doubleRef = new Ref.DoubleRef();
                    // currentSpeed is divided by metres per kilometre or per mile, so it is
                    // handled as metres here: 5000 gives 5.0 km or about 3.11 miles. The exact 3.6
                    // comparison holds because speedFactor returns that literal.
                    c.doubleRef.element = GpsState.currentSpeed / (factor == 3.6 ? 1000.0 : 1609.344);
                    activity.elapsedTime = String.format(Locale.US, "%02d:%02d:%02d", c.intC, c.intB, c.intA);
                    activity.titleText = activity.elapsedTime;
                    // The label is set before each suspending call, so when the routine resumes
                    // the switch enters at the next case and skips the work already done.
                    c.label = 1;
                    // Each UI write runs on the main dispatcher. When a call suspends, the routine
                    // returns the marker and is later entered again through job with c.
                    if (BuildersKt.withContext(Dispatchers.getMain(), new JobCountTextUpdater(activity, c.refA, null), c) == suspended) {
                        return suspended;
                    }
                    // fall through
                case 1:
                    c.label = 2;
                    if (BuildersKt.withContext(Dispatchers.getMain(), new JobTextUpdater(activity, c.refB, null), c) == suspended) {
                        return suspended;
                    }
                    // fall through
                case 2:
                    c.label = 3;
                    if (BuildersKt.withContext(Dispatchers.getMain(), new JobFormattedTextUpdater(activity, c.doubleRef, null), c) == suspended) {
                        return suspended;
                    }
                    // fall through
                case 3:
                    c.label = 4;
                    if (BuildersKt.withContext(Dispatchers.getMain(), new JobTitleTextUpdater(activity, null), c) == suspended) {
                        return suspended;
                    }
                    // fall through
                case 4:
                    c.label = 5;
                    // After the one-second wait the label is 5, so the next pass advances the
                    // clock before recomputing.
                    if (DelayKt.delay(1000L, c) == suspended) {
                        return suspended;
                    }
                    // A delay that finished without suspending leaves the switch here, and the
                    // loop goes round into case 5.
                    break;
                default:
                    // Only labels 0 to 5 exist; any other value ends the routine with this
                    // exception.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
