/*
 * Holds the suspended state of MainActivity.job between resumptions. The fields keep the activity,
 * the shared refs and the three ints the routine needs to continue, and label records which
 * suspension point it reached. When awaited work completes, invokeSuspend stores the result and
 * calls MainActivity.job again with this object so the routine can restore its state.
 */
package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity", f = "MainActivity.kt", l = {759,
        765, 771, 777, 786}, m = "job")
public final class MainJobContinuation extends ContinuationImpl {
    public final MainActivity activity;
    public MainActivity activityRef;
    public Ref.DoubleRef doubleRef;
    public int intA;
    public int intB;
    public int intC;
    // Resume point inside job; the top bit is also used as a flag by invokeSuspend.
    public int label;
    public Object result;
    public Ref.IntRef refA;
    public Ref.IntRef refB;

    public MainJobContinuation(MainActivity mainActivity, Continuation<? super MainJobContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being re-entered for a resume, so job can tell
        // it apart from a continuation supplied by a fresh caller.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.job(this.activity, this);
    }
}
