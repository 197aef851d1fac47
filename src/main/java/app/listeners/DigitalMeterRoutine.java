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
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new DigitalMeterRoutine(activity, completion);
    }
}
