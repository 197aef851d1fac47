/*
 * Handles button clicks for two screens, chosen by kind: with kind 0 the host is the main screen
 * and each click toggles the meter between running and paused, and with any other kind the host is
 * the welcome screen and a click moves on to the main screen. The toggle reads the stored meter
 * style from Paper, under the analog key or the digital key depending on
 * MainActivity.isAnalogMode. Several styles first require the purchase preference to be true and
 * otherwise open InAppActivity and stop there. Otherwise the click flips MainActivity.isRunning,
 * may show an ad, then either launches a style-specific coroutine into mainActivity.meterJob and
 * shows the running controls, or shows the play icon and cancels that job. isRunning, inAppOpened,
 * splashShown, adRetryCount and meterJob all live outside this listener, so other code sees what
 * each click changes.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import app.ads.AppUtils;
import app.ads2.ConsentPreferences;
import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.Job;
import utils.ViewUtils;
import holder.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;

import io.paperdb.Paper;

/**
 * One instance serves one button. host and kind are fixed at construction, and onClick casts host
 * according to kind, so the pair must match: kind 0 needs a MainActivity host and any other value
 * needs a WelcomeScreenActivity host, or the cast throws ClassCastException on the first click.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * The activity the button lives in, kept as the common AppCompatActivity type and cast to the
     * concrete screen inside onClick. It is never reassigned, so a listener built for one activity
     * instance keeps acting on that instance.
     */
    public final AppCompatActivity host;

    // 0: play/pause on the main screen, anything else: leave the welcome screen
    public final int kind;

    /**
     * Runs on the main thread for each click. Every path either returns or throws, so a click
     * never starts both screens' logic, and each style branch below follows the same order:
     * purchase gate if any, flip isRunning, optional ad, then start or stop the meter.
     */
    @Override
    public final void onClick(View v) {
        // Only 0 gets its own case; 1, 2, -1 and every other int all fall to default, so the
        // welcome-screen path is the catch-all.
        switch (this.kind) {
            // Every path inside this block ends in return or a throw, so control never drops into
            // the default branch below even though there is no break.
            case 0: {
                // The cast comes before the null check, so a null host passes the cast and is
                // rejected by the next line instead.
                MainActivity mainActivity = (MainActivity) this.host;
                // Throws if host is null, which stops the click before any shared state such as
                // isRunning is touched.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");

                // A static flag on MainActivity, so every listener sees the same mode; when it is
                // false the analog block is skipped entirely and the digital key is read at the
                // end of this case instead.
                if (MainActivity.isAnalogMode) {

                    // Check the current theme and implement the logic accordingly
                    String currentDigitalTheme = Paper.book().read("analogMeterApply", "analog04");

                    // With nothing stored under analogMeterApply the read returns analog04, so a
                    // fresh install lands here and therefore behind the purchase gate.
                    if (Intrinsics.areEqual(currentDigitalTheme, "analog04")) {
                        // Check if InAppActivity should be shown
                        if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                            // Set before opening the purchase screen; the meter state is left as
                            // it was, so isRunning does not flip and no job is started or
                            // cancelled by a click that is redirected here.
                            App.splashShown = true;
                            // Opens the purchase screen on top of the main screen without
                            // finishing it, and the return that follows keeps this click from also
                            // toggling the meter. Unlike the digital branches, the analog ones do
                            // not set MainActivity.inAppOpened.
                            mainActivity.startActivity(new Intent(mainActivity, InAppActivity.class));
                            return;
                        }

                        // Flips the shared run flag before anything else uses it: false becomes
                        // true on one click and true becomes false on the next, so two clicks in a
                        // row start and then pause. The if below reads the new value, not the old
                        // one.
                        MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                        if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                            if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {
                                AdManager.loader.showAd(mainActivity);
                            }
                        }

                        // isRunning now holds the state after the flip, so true means this click
                        // started the meter; the else path after this block handles the pause.
                        if (MainActivity.isRunning) {
                            // Builds a new coroutine scope on the main dispatcher and hands it
                            // with a fresh AnalogMeterRoutine to ViewUtils.launch; the Job it
                            // returns replaces whatever meterJob held, and the pause path later
                            // cancels the job stored here.
                            mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new AnalogMeterRoutine(mainActivity, null));

                            // Each view access below reads mainActivity.binding again and checks
                            // it again, so the branch relies on binding being set by the time the
                            // user can click.
                            ActivityBinding activityBinding = mainActivity.binding;
                            if (activityBinding == null) {
                                // The call throws UninitializedPropertyAccessException, so a
                                // click while binding is null crashes rather than being ignored.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // Intrinsics.throwUninitializedPropertyAccessException always
                                // throws, so this throw is never reached; it only marks the end of
                                // the branch for Java's flow rules. The same pair recurs before
                                // every binding use below.
                                throw null;
                            } else {
                                // Makes the play/pause button visible when the meter starts, so it
                                // appears even if the layout or earlier code had hidden it.
                                activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                                // A fresh read of the same field rather than reuse of
                                // activityBinding; the result is identical unless binding changes
                                // between the two lines on this thread.
                                ActivityBinding activityBinding2 = mainActivity.binding;
                                if (activityBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    // While running the button shows the pause icon, so the next
                                    // click on it is read as a pause through the flip above.
                                    activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                    ActivityBinding activityBinding3 = mainActivity.binding;
                                    if (activityBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The stop button is shown only on start; the pause path below
                                    // leaves its visibility as it is.
                                    activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                    ActivityBinding activityBinding4 = mainActivity.binding;
                                    if (activityBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Shows whatever text MainActivity holds in statusMessage at
                                    // this moment; the click does not build the text itself.
                                    activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                    // meterJob is read back from the activity rather than kept in
                                    // a local, so the null check covers the value ViewUtils.launch
                                    // returned and stored above.
                                    Job job = mainActivity.meterJob;
                                    if (job == null) {
                                        return;
                                    }
                                    // For a kotlinx Job, start begins a coroutine that has not run
                                    // yet and does nothing if it is already active, so this call
                                    // is harmless whichever way launch created it.
                                    job.start();
                                    return;
                                }
                            }
                        }

                        // Reached only when the flip left isRunning false, meaning this click
                        // paused a running meter.
                        ActivityBinding activityBinding = mainActivity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Restores the play icon so the next click reads as a start; the stop
                            // button and status text are left unchanged on pause.
                            activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);

                            // When no job has ever been stored, for example on the very first
                            // pause after startup with isRunning already true, the click only
                            // changes the icon and returns.
                            Job job = mainActivity.meterJob;
                            if (job == null) {
                                return;
                            }
                            // Cancels the coroutine with the default cause. meterJob still points
                            // to the cancelled job afterwards, and the next start replaces it with
                            // a new one.
                            job.cancel(null);
                            return;
                        }
                    } else if (!Intrinsics.areEqual(currentDigitalTheme, "analog05")) {

                        // This branch covers every stored analog style except analog04 and
                        // analog05, and it has no purchase gate, so the flip happens on the first
                        // click whatever the purchase preference holds.
                        MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                        // The ad needs three things at once: no purchase recorded,
                        // AppUtils.canShowAds true for this activity, and the global
                        // App.adsEnabled switch on. A purchased user never reaches AdManager here.
                        if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                            if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {

                                // The ad is requested after isRunning has already flipped, so the
                                // meter starts or stops below whether or not an ad appears.
                                AdManager.loader.showAd(mainActivity);
                            }
                        }

                        // Same start sequence as the analog04 branch; only the routine passed to
                        // launch differs, so a change to the button or status handling has to be
                        // repeated in every style branch.
                        if (MainActivity.isRunning) {
                            // AnalogMeterAltRoutine drives the meter for these ungated analog
                            // styles; the job is stored in meterJob so the pause path cancels it.
                            mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new AnalogMeterAltRoutine(mainActivity, null));
                            ActivityBinding activityBinding = mainActivity.binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // The visibility and icon updates follow the launch, so the
                                // controls show the running state while the job is handed to start
                                // below.
                                activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                                ActivityBinding activityBinding2 = mainActivity.binding;
                                if (activityBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                    ActivityBinding activityBinding3 = mainActivity.binding;
                                    if (activityBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Same stop-button rule as the other branches: shown on start
                                    // only.
                                    activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                    ActivityBinding activityBinding4 = mainActivity.binding;
                                    if (activityBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Status text comes from the activity field, as in every other
                                    // start path.
                                    activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                    Job job = mainActivity.meterJob;
                                    if (job == null) {
                                        return;
                                    }
                                    job.start();
                                    return;
                                }
                            }
                        }

                        // Pause path for the ungated analog styles; like the others it needs
                        // binding set, or the click throws.
                        ActivityBinding activityBinding = mainActivity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Play icon restored so the next click starts again.
                            activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                            Job job = mainActivity.meterJob;
                            if (job == null) {
                                return;
                            }
                            // Cancels the AnalogMeterAltRoutine job if one is stored; with no job
                            // stored the click only changes the icon.
                            job.cancel(null);
                            return;
                        }
                    } else {
                        // Reached only when the first read returned analog05. The key must already
                        // be stored, because an empty key returns analog04 and takes the first
                        // branch, so this second default only matters if the stored value is
                        // missing at this moment.
                        String currentDigitalTheme10 = Paper.book().read("analogMeterApply", "analog05");

                        // When this second read still gives analog05 the gated path runs; any
                        // other value skips the whole block and the click reaches the final return
                        // of the analog section with nothing changed.
                        if (Intrinsics.areEqual(currentDigitalTheme10, "analog05")) {
                            // Check if InAppActivity should be shown
                            if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                                // Same purchase redirect as analog04: nothing is toggled, and the
                                // purchase screen opens over the main screen.
                                App.splashShown = true;
                                mainActivity.startActivity(new Intent(mainActivity, InAppActivity.class));
                                return;
                            }

                            // Flip happens only after the purchase check, so a redirected click
                            // leaves the meter state unchanged.
                            MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                            if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                                if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {
                                    AdManager.loader.showAd(mainActivity);
                                }
                            }

                            if (MainActivity.isRunning) {
                                // AnalogMeterStopRoutine is the routine for analog05; otherwise
                                // the start sequence matches the other branches.
                                mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new AnalogMeterStopRoutine(mainActivity, null));

                                ActivityBinding activityBinding = mainActivity.binding;
                                if (activityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                                    ActivityBinding activityBinding2 = mainActivity.binding;
                                    if (activityBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                        ActivityBinding activityBinding3 = mainActivity.binding;
                                        if (activityBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                        ActivityBinding activityBinding4 = mainActivity.binding;
                                        if (activityBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Same status update as every other start path, after the
                                        // run controls are made visible.
                                        activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                        Job job = mainActivity.meterJob;
                                        if (job == null) {
                                            return;
                                        }
                                        job.start();
                                        return;
                                    }
                                }
                            }

                            // Pause path for analog05, identical in order to the others: icon
                            // first, then cancel.
                            ActivityBinding activityBinding = mainActivity.binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // The icon change happens even when no job is stored, so the
                                // button still reflects the paused state.
                                activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);

                                Job job = mainActivity.meterJob;
                                if (job == null) {
                                    return;
                                }
                                job.cancel(null);
                                return;
                            }
                        }
                    }

                    // Reached only in analog mode, after a re-read of analogMeterApply that no
                    // longer equals analog05; in that case the click does nothing and the digital
                    // code below is never run.
                    return;
                }

                // With nothing stored under digitalMeterApply the read returns digital02, so a
                // fresh install in digital mode takes the first, gated branch.
                String currentDigitalTheme1 = Paper.book().read("digitalMeterApply", "digital02");

                // digital02 through digital05 each get their own gated branch below; the values
                // are compared as whole strings, so any other spelling falls through to the later
                // reads.
                if (Intrinsics.areEqual(currentDigitalTheme1, "digital02")) {
                    // Check if InAppActivity should be shown
                    if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                        // Same flag as the analog redirects, set before the purchase screen opens.
                        App.splashShown = true;
                        mainActivity.startActivity(new Intent(mainActivity, InAppActivity.class));
                        // Digital redirects also set the static MainActivity.inAppOpened flag
                        // after starting the purchase screen, which the analog redirects do not.
                        MainActivity.inAppOpened = true;
                        return;
                    }

                    // From here on the flip, ad and start/stop sequence is the same as in the
                    // analog branches; only the launched routine changes per style.
                    MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                    if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                        if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {
                            AdManager.loader.showAd(mainActivity);

                        }
                    }

                    if (MainActivity.isRunning) {
                        // DigitalMeterRoutine is the one launched for digital02, the default
                        // style.
                        mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new DigitalMeterRoutine(mainActivity, null));

                        ActivityBinding activityBinding = mainActivity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Start sequence: button visible, pause icon, stop button, status
                            // text, then start the stored job.
                            activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                            ActivityBinding activityBinding2 = mainActivity.binding;
                            if (activityBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                ActivityBinding activityBinding3 = mainActivity.binding;
                                if (activityBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                ActivityBinding activityBinding4 = mainActivity.binding;
                                if (activityBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                // The job that start acts on is the one just assigned to meterJob
                                // by the launch call above.
                                Job job = mainActivity.meterJob;
                                if (job == null) {
                                    return;
                                }
                                job.start();
                                return;
                            }
                        }
                    }

                    // Pause path for digital02: play icon, then cancel any stored job.
                    ActivityBinding activityBinding = mainActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);

                        // A null job on pause means no start has stored one yet in this activity;
                        // the click then only swaps the icon.
                        Job job = mainActivity.meterJob;
                        if (job == null) {
                            return;
                        }
                        job.cancel(null);
                        return;
                    }
                } else if (Intrinsics.areEqual(currentDigitalTheme1, "digital03")) {
                    // Check if InAppActivity should be shown
                    if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                        // digital03 shares the purchase redirect with the other gated digital
                        // styles.
                        App.splashShown = true;
                        mainActivity.startActivity(new Intent(mainActivity, InAppActivity.class));
                        // Recorded after the purchase screen is launched, then the click ends
                        // without touching isRunning.
                        MainActivity.inAppOpened = true;
                        return;
                    }

                    // Flip for digital03 after the gate passes.
                    MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                    if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                        if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {
                            AdManager.loader.showAd(mainActivity);
                        }
                    }

                    if (MainActivity.isRunning) {
                        // DigitalMeterOffRoutine is what digital03 runs; its job is stored where
                        // the pause path and other code read meterJob.
                        mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new DigitalMeterOffRoutine(mainActivity, null));
                        ActivityBinding activityBinding = mainActivity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                            ActivityBinding activityBinding2 = mainActivity.binding;
                            if (activityBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                ActivityBinding activityBinding3 = mainActivity.binding;
                                if (activityBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                ActivityBinding activityBinding4 = mainActivity.binding;
                                if (activityBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Status text is set last among the view updates, just before the
                                // job is started.
                                activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                Job job = mainActivity.meterJob;
                                if (job == null) {
                                    return;
                                }
                                job.start();
                                return;
                            }
                        }
                    }

                    // Pause path for digital03, identical to the other branches.
                    ActivityBinding activityBinding = mainActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                        Job job = mainActivity.meterJob;
                        if (job == null) {
                            return;
                        }
                        job.cancel(null);
                        return;
                    }
                } else if (Intrinsics.areEqual(currentDigitalTheme1, "digital04")) {
                    // Check if InAppActivity should be shown
                    if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                        // digital04 redirect, same as the other gated digital styles.
                        App.splashShown = true;
                        mainActivity.startActivity(new Intent(mainActivity, InAppActivity.class));
                        // Same inAppOpened marker as the other gated digital branches.
                        MainActivity.inAppOpened = true;
                        return;
                    }

                    // Flip for digital04 once the purchase gate passes.
                    MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                    if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                        if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {

                            AdManager.loader.showAd(mainActivity);
                        }
                    }

                    if (MainActivity.isRunning) {
                        // DigitalMeter04Routine drives digital04; only this argument differs from
                        // the neighbouring branches.
                        mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new DigitalMeter04Routine(mainActivity, null));

                        ActivityBinding activityBinding = mainActivity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                            ActivityBinding activityBinding2 = mainActivity.binding;
                            if (activityBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                ActivityBinding activityBinding3 = mainActivity.binding;
                                if (activityBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                ActivityBinding activityBinding4 = mainActivity.binding;
                                if (activityBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                // Reads back the job stored by the launch for digital04.
                                Job job = mainActivity.meterJob;
                                if (job == null) {
                                    return;
                                }
                                job.start();
                                return;
                            }
                        }
                    }

                    // Pause path for digital04: play icon and cancel.
                    ActivityBinding activityBinding = mainActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);

                        Job job = mainActivity.meterJob;
                        if (job == null) {
                            return;
                        }
                        job.cancel(null);
                        return;
                    }
                } else if (Intrinsics.areEqual(currentDigitalTheme1, "digital05")) {
                    // Check if InAppActivity should be shown
                    if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                        // digital05 is the last style checked against the first read; it is gated
                        // like the three before it.
                        App.splashShown = true;
                        mainActivity.startActivity(new Intent(mainActivity, InAppActivity.class));
                        MainActivity.inAppOpened = true;
                        return;
                    }

                    // Flip for digital05 after the gate passes.
                    MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                    if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                        if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {
                            AdManager.loader.showAd(mainActivity);
                        }
                    }

                    if (MainActivity.isRunning) {
                        // DigitalMeter05Routine is launched for digital05.
                        mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new DigitalMeter05Routine(mainActivity, null));

                        ActivityBinding activityBinding = mainActivity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                            ActivityBinding activityBinding2 = mainActivity.binding;
                            if (activityBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                ActivityBinding activityBinding3 = mainActivity.binding;
                                if (activityBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                ActivityBinding activityBinding4 = mainActivity.binding;
                                if (activityBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Same status text source as every branch.
                                activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                Job job = mainActivity.meterJob;
                                if (job == null) {
                                    return;
                                }
                                job.start();
                                return;
                            }
                        }
                    }

                    // Pause path for digital05.
                    ActivityBinding activityBinding = mainActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);

                        Job job = mainActivity.meterJob;
                        if (job == null) {
                            return;
                        }
                        job.cancel(null);
                        return;
                    }
                } else {
                    // Reached for any stored digital value other than digital02 to digital05. The
                    // key is already stored at this point, since an empty key returned digital02
                    // above, so this default only matters if the value is missing at this moment.
                    String currentDigitalTheme7 = Paper.book().read("digitalMeterApply", "digital07");

                    // digital07 is the only style in this nested chain that is gated; digital06,
                    // digital01 and the fallback are not.
                    if (Intrinsics.areEqual(currentDigitalTheme7, "digital07")) {
                        // Check if InAppActivity should be shown
                        if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                            // Same redirect and marker as the other gated digital styles.
                            App.splashShown = true;
                            mainActivity.startActivity(new Intent(mainActivity, InAppActivity.class));
                            MainActivity.inAppOpened = true;
                            return;
                        }

                        // Flip for digital07 after the gate passes.
                        MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                        if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                            if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {
                                AdManager.loader.showAd(mainActivity);
                            }
                        }

                        if (MainActivity.isRunning) {
                            // DigitalMeter07Routine is launched for digital07.
                            mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new DigitalMeter07Routine(mainActivity, null));

                            ActivityBinding activityBinding = mainActivity.binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                                ActivityBinding activityBinding2 = mainActivity.binding;
                                if (activityBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                    ActivityBinding activityBinding3 = mainActivity.binding;
                                    if (activityBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                    ActivityBinding activityBinding4 = mainActivity.binding;
                                    if (activityBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Status text set from the activity, as elsewhere.
                                    activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                    Job job = mainActivity.meterJob;
                                    if (job == null) {
                                        return;
                                    }
                                    job.start();
                                    return;
                                }
                            }
                        }

                        // Pause path for digital07.
                        ActivityBinding activityBinding = mainActivity.binding;
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                            Job job = mainActivity.meterJob;
                            if (job == null) {
                                return;
                            }
                            job.cancel(null);
                            return;
                        }
                    } else {
                        // Third read of the same key, taken only after digital07 did not match;
                        // with the usual stored values it returns the same string as the reads
                        // before it.
                        String currentDigitalTheme6 = Paper.book().read("digitalMeterApply", "digital06");

                        // digital06 runs ungated, so every user can start and stop this style
                        // whatever the purchase preference holds.
                        if (Intrinsics.areEqual(currentDigitalTheme6, "digital06")) {
                            // Flip happens on the first click here, because there is no purchase
                            // gate before it.
                            MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                            // The ad check matters in this ungated branch: users without a
                            // purchase may see an ad on each start and each pause, when canShowAds
                            // and App.adsEnabled also allow it.
                            if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                                if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {
                                    AdManager.loader.showAd(mainActivity);
                                }
                            }

                            if (MainActivity.isRunning) {
                                // DigitalMeter06Routine is launched for digital06.
                                mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new DigitalMeter06Routine(mainActivity, null));
                                ActivityBinding activityBinding = mainActivity.binding;
                                if (activityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                                    ActivityBinding activityBinding2 = mainActivity.binding;
                                    if (activityBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                        ActivityBinding activityBinding3 = mainActivity.binding;
                                        if (activityBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                        ActivityBinding activityBinding4 = mainActivity.binding;
                                        if (activityBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Status text from the activity, as in the other start
                                        // paths.
                                        activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                        Job job = mainActivity.meterJob;
                                        if (job == null) {
                                            return;
                                        }
                                        job.start();
                                        return;
                                    }
                                }
                            }

                            // Pause path for digital06.
                            ActivityBinding activityBinding = mainActivity.binding;
                            if (activityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                                Job job = mainActivity.meterJob;
                                if (job == null) {
                                    return;
                                }
                                job.cancel(null);
                                return;
                            }
                        } else {
                            // Fourth read of digitalMeterApply, used only to tell digital01 apart
                            // from every remaining value.
                            String currentDigitalTheme2 = Paper.book().read("digitalMeterApply", "digital01");

                            // digital01 is ungated like digital06.
                            if (Intrinsics.areEqual(currentDigitalTheme2, "digital01")) {
                                // Flip without a purchase check.
                                MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                                // Ad only when no purchase is recorded, AppUtils.canShowAds allows
                                // it and App.adsEnabled is on.
                                if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                                    if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {
                                        AdManager.loader.showAd(mainActivity);
                                    }
                                }

                                if (MainActivity.isRunning) {
                                    // DigitalMeter01Routine is launched for digital01.
                                    mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new DigitalMeter01Routine(mainActivity, null));
                                    ActivityBinding activityBinding = mainActivity.binding;
                                    if (activityBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                                        ActivityBinding activityBinding2 = mainActivity.binding;
                                        if (activityBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                            ActivityBinding activityBinding3 = mainActivity.binding;
                                            if (activityBinding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                            ActivityBinding activityBinding4 = mainActivity.binding;
                                            if (activityBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Same status update as the other branches.
                                            activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                            Job job = mainActivity.meterJob;
                                            if (job == null) {
                                                return;
                                            }
                                            job.start();
                                            return;
                                        }
                                    }
                                }

                                // Pause path for digital01.
                                ActivityBinding activityBinding = mainActivity.binding;
                                if (activityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                                    Job job = mainActivity.meterJob;
                                    if (job == null) {
                                        return;
                                    }
                                    job.cancel(null);
                                    return;
                                }
                            } else {
                                // Final fallback for any stored digital value not matched above,
                                // for example one written by code outside this listener; it is
                                // ungated and uses the default routine.
                                MainActivity.isRunning = (MainActivity.isRunning) ? false : true;
                                // Same three-part ad condition as the other ungated branches.
                                if (!(Boolean) AppUtils.getPreference(mainActivity, "purchase", false)) {
                                    if (AppUtils.canShowAds(mainActivity) && App.adsEnabled) {
                                        AdManager.loader.showAd(mainActivity);
                                    }
                                }

                                if (MainActivity.isRunning) {
                                    // DigitalMeterDefaultRoutine drives every unmatched digital
                                    // style.
                                    mainActivity.meterJob = ViewUtils.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new DigitalMeterDefaultRoutine(mainActivity, null));
                                    ActivityBinding activityBinding = mainActivity.binding;
                                    if (activityBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        activityBinding.content.playPauseButton.setVisibility(View.VISIBLE);

                                        ActivityBinding activityBinding2 = mainActivity.binding;
                                        if (activityBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            activityBinding2.content.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24);

                                            ActivityBinding activityBinding3 = mainActivity.binding;
                                            if (activityBinding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            activityBinding3.content.stopButton.setVisibility(View.VISIBLE);

                                            ActivityBinding activityBinding4 = mainActivity.binding;
                                            if (activityBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Status text set before the job starts.
                                            activityBinding4.content.statusText.setText(mainActivity.statusMessage);
                                            Job job = mainActivity.meterJob;
                                            if (job == null) {
                                                return;
                                            }
                                            job.start();
                                            return;
                                        }
                                    }
                                }

                                // Pause path for the fallback style, which ends case 0; every path
                                // above has returned or thrown by this point.
                                ActivityBinding activityBinding = mainActivity.binding;
                                if (activityBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    activityBinding.content.playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                                    Job job = mainActivity.meterJob;
                                    if (job == null) {
                                        return;
                                    }
                                    job.cancel(null);
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // Taken for every kind other than 0. The host is treated as the welcome screen and the
            // click leaves it for the main screen.
            default: {
                // Throws ClassCastException if this listener was built with a non-zero kind but a
                // host that is not a WelcomeScreenActivity.
                WelcomeScreenActivity welcomeActivity = (WelcomeScreenActivity) this.host;
                // Throws if host is null, before any shared state changes.
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");

                // Adds one to the static App.adRetryCount on every click of this button; a double
                // click that lands before finish takes effect counts twice.
                App.adRetryCount = App.adRetryCount + 1;
                // Records that the first install has passed, before leaving the screen, so code
                // that reads the flag later sees false.
                ConsentPreferences.getInstance(welcomeActivity).setFirstInstall(Boolean.FALSE);

                // The intent is built against the welcome activity as context.
                Intent intent4 = new Intent(welcomeActivity, MainActivity.class);
                // NEW_TASK together with CLEAR_TOP means that if a MainActivity already sits in
                // the task, the activities above it are cleared and that existing instance is
                // reused instead of stacking another one.
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The main screen is started before the welcome screen finishes, so the task is
                // not left without a visible activity in between.
                welcomeActivity.startActivity(intent4);
                // Finishing removes the welcome screen from the back stack, so Back from the main
                // screen does not return to it.
                welcomeActivity.finish();
                return;
            }
        }
    }

    /**
     * Stores both values as given; nothing checks that kind matches the host's actual class, which
     * onClick relies on when it casts.
     */
    public ActionClickListener(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
