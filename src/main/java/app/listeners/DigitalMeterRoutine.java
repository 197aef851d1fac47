/*
 * Runs MeterRoutine with analog false, formatting the speed into digitalText on every pass. create
 * makes a new instance bound to the same activity and completion for MeterRoutine.invoke.
 */
package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Meter routine of the "digital02" skin. */
public final class DigitalMeterRoutine extends MeterRoutine {
    public DigitalMeterRoutine(MainActivity activity, Continuation<?> continuation) {
        super(activity, false, continuation);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DigitalMeterRoutine(activity, completion);
    }
}
