/*
 * Coroutine body that writes the integer held in a shared Ref.IntRef into the count text view of
 * MainActivity's binding. create builds a fresh copy holding the same activity and ref for each
 * launch, and invoke runs that copy at once with Unit as input. The body never suspends: it
 * finishes in one step, returning Unit, or throws if the binding is unset.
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

@DebugMetadata(c = "gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity$job$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class JobCountTextUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    // Shared mutable box; the text shows whatever value it holds when the body runs, not the value
    // it held when this object was built.
    public final Ref.IntRef refA;

    public JobCountTextUpdater(MainActivity mainActivity, Ref.IntRef intRef, Continuation<? super JobCountTextUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
        this.refA = intRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new JobCountTextUpdater(this.activity, this.refA, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((JobCountTextUpdater) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming value is a failure result, before any view is touched.
        ViewUtils.throwOnFailure(obj);
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding != null) {
            // Decimal form with no grouping, e.g. 1234 shows as "1234".
            activityBinding.content.countText.setText(String.valueOf(this.refA.element));
            return Unit.INSTANCE;
        }
        // A null binding means it was read before being assigned; this call throws, so the
        // following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
