/*
 * Runs MeterRoutine with analog true, so each pass sets the gauge's value. create returns a new
 * instance bound to the same activity and the supplied completion, which invoke then drives.
 */
package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Meter routine of the "analog04" skin. */
public final class AnalogMeterRoutine extends MeterRoutine {
    public AnalogMeterRoutine(MainActivity activity, Continuation<?> continuation) {
        super(activity, true, continuation);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AnalogMeterRoutine(activity, completion);
    }
}
