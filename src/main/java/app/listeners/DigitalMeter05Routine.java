/*
 * Runs MeterRoutine with analog false, so every pass formats the speed into digitalText. create
 * builds a fresh instance on the same activity with the given completion, then invoke runs it.
 */
package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Meter routine of the "digital05" skin. */
public final class DigitalMeter05Routine extends MeterRoutine {
    public DigitalMeter05Routine(MainActivity activity, Continuation<?> continuation) {
        super(activity, false, continuation);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DigitalMeter05Routine(activity, completion);
    }
}
