/*
 * Coroutine body that copies MainActivity's titleText field into the title text view of its
 * binding. create builds a new instance with the same activity for each launch, and invoke runs it
 * at once with Unit as input. It finishes in one step without suspending, or throws when the
 * binding is unset.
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
import kotlinx.coroutines.CoroutineScope;
import utils.ViewUtils;

@DebugMetadata(c = "gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity$job$5", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class JobTitleTextUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Only state carried; the title string is read from it when the body runs, so later changes to
    // titleText before that point are picked up.
    public final MainActivity activity;

    public JobTitleTextUpdater(MainActivity mainActivity, Continuation<? super JobTitleTextUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new JobTitleTextUpdater(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((JobTitleTextUpdater) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result handed in is rethrown first.
        ViewUtils.throwOnFailure(obj);
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding != null) {
            activityBinding.content.titleText.setText(this.activity.titleText);
            return Unit.INSTANCE;
        }
        // Thrown when binding is still unassigned; throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
