/*
 * Runs MeterRoutine with analog false, so each pass writes the formatted speed into digitalText.
 * create builds a new instance on the same activity with the given completion, and
 * MeterRoutine.invoke then starts it.
 */
package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Meter routine of a digital skin with no routine of its own. */
public final class DigitalMeterDefaultRoutine extends MeterRoutine {
    public DigitalMeterDefaultRoutine(MainActivity activity, Continuation<?> continuation) {
        super(activity, false, continuation);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DigitalMeterDefaultRoutine(activity, completion);
    }
}
