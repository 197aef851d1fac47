/*
 * Runs MeterRoutine with analog true, so each pass sets the gauge's current value. create builds a
 * fresh instance on the same activity with the given completion, and MeterRoutine.invoke runs it.
 */
package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Meter routine of the free analog skins. */
public final class AnalogMeterAltRoutine extends MeterRoutine {
    public AnalogMeterAltRoutine(MainActivity activity, Continuation<?> continuation) {
        super(activity, true, continuation);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AnalogMeterAltRoutine(activity, completion);
    }
}
