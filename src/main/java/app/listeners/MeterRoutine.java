/*
 * Each resume of this coroutine body runs one pass. The pass marks the trip as tracking and starts
 * the trip clock when it isn't running. It then reads the latest fix from
 * GpsState.locationLiveData and pushes the speed into every AnalogFragment page, before suspending
 * in delay for a second. Subclasses only fix the analog flag and rebuild themselves in create.
 * invoke makes a fresh instance per launch and runs its first pass. Within this code, only the
 * CancellationException path clears isTracking and cancels timerJob.
 */
package app.listeners;

import android.location.Location;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CancellationException;

import app.ads.GpsState;
import app.analog.AnalogFragment;
import databinding.ContentMainBinding;
import databinding.MeterBinding;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import util.MathUtil;
import utils.ViewUtils;

/**
 * Body of the meter routines, one subclass per skin. Until the play/pause button cancels it, it
 * keeps the trip tracked (MainActivity.isTracking and the trip clock, timerJob) and once a second
 * shows the live speed on the skin: on the gauge for analog skins, as text for digital ones.
 * Cancelling stops the tracking and the clock; elapsedTime keeps the time for the next start.
 */
public abstract class MeterRoutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final boolean analog;

    @SuppressWarnings("unchecked")
    protected MeterRoutine(MainActivity activity, boolean analog, Continuation<?> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation<Object>) continuation);
        this.activity = activity;
        this.analog = analog;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A new instance per launch, so two launches never share the state kept in this
        // SuspendLambda.
        return ((MeterRoutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invokeSuspend(Object result) {
        try {
            // Each resume passes the previous suspension's result here. A cancelled delay surfaces
            // as a CancellationException, which is handled below and rethrown so the coroutine
            // still ends as cancelled.
            ViewUtils.throwOnFailure(result);
        } catch (CancellationException e) {
            MainActivity.isTracking = false;
            Job timer = activity.timerJob;
            if (timer != null) {
                timer.cancel(null);
            }
            throw e;
        }
        // One pass runs before the first delay. When delay suspends, this method returns
        // COROUTINE_SUSPENDED and the next pass starts when delay resumes it. Only a delay that
        // completes without suspending loops in place.
        do {
            // Set on every pass, so a flag cleared elsewhere comes back true a second later while
            // this routine lives.
            MainActivity.isTracking = true;
            // A reset cancels the clock; the next pass starts it again from elapsedTime.
            if (activity.timerJob == null || !activity.timerJob.isActive()) {
                activity.timerJob = ViewUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                        (Function2) (scope, completion) -> MainActivity.job(activity, (Continuation) completion));
                // The pause and reset buttons are shown only when the clock is launched, not on
                // every pass.
                ContentMainBinding content = activity.binding.content;
                content.pauseButton.setVisibility(View.VISIBLE);
                content.resetButton.setVisibility(View.VISIBLE);
            }
            Location location = GpsState.locationLiveData.getValue();
            // A missing fix shows 0. Otherwise the speed is scaled by speedFactor; with a factor
            // of 2, a fix of 5 m/s shows as 10.
            float speed = location == null ? 0.0F : (float) (location.getSpeed() * MainActivity.speedFactor(activity));
            // Every page the fragment manager holds is visited; non-meter pages such as a map are
            // skipped.
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                if (!(page instanceof AnalogFragment)) {
                    continue;
                }
                MeterBinding meter = ((AnalogFragment) page).binding;
                if (analog) {
                    // guage is the same GaugeView that LiveLocationObserver also updates, so the
                    // last writer wins until the next fix or pass.
                    meter.guage.setCurrentValue(speed);
                } else {
                    meter.digitalText.setText(MathUtil.format(speed));
                }
            }
        } while (DelayKt.delay(1000L, this) != IntrinsicsKt.getCOROUTINE_SUSPENDED());
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
