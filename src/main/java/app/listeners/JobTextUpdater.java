/*
 * Coroutine body that shows the integer in a shared Ref.IntRef in the value text view of
 * MainActivity's binding. create copies the activity and ref into a new instance per launch, and
 * invoke runs that instance immediately with Unit as input. The body does not suspend: it returns
 * Unit after setting the text, or throws if the binding is unset.
 */
package app.listeners;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

import holder.ActivityBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import utils.ViewUtils;

@DebugMetadata(c = "gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity$job$3", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class JobTextUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    // Shared mutable box; the text reflects its value at the moment the body runs.
    public final Ref.IntRef refB;

    public JobTextUpdater(MainActivity mainActivity, Ref.IntRef intRef, Continuation<? super JobTextUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
        this.refB = intRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new JobTextUpdater(this.activity, this.refB, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((JobTextUpdater) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result handed in, before touching the binding.
        ViewUtils.throwOnFailure(obj);
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding != null) {
            // Plain decimal string of the current value, e.g. -5 shows as "-5".
            activityBinding.content.valueText.setText(String.valueOf(this.refB.element));
            return Unit.INSTANCE;
        }
        // Reached only when binding is null; this throws, so throw null is never executed.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
