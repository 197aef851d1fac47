/*
 * Coroutine body that writes the double in a shared Ref.DoubleRef into the formatted text view of
 * MainActivity's binding, rounded to one decimal place. create makes a fresh copy with the same
 * activity and ref for each launch, and invoke runs it at once with Unit as input. It completes in
 * a single step without suspending, or throws when the binding is unset.
 */
package app.listeners;

import android.widget.TextView;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

import java.util.Arrays;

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

@DebugMetadata(c = "gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity$job$4", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class JobFormattedTextUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    // Shared mutable box; its value is read when the body runs, not when this object is built.
    public final Ref.DoubleRef doubleRef;

    public JobFormattedTextUpdater(MainActivity mainActivity, Ref.DoubleRef doubleRef2, Continuation<? super JobFormattedTextUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
        this.doubleRef = doubleRef2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new JobFormattedTextUpdater(this.activity, this.doubleRef, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((JobFormattedTextUpdater) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before the view is touched.
        ViewUtils.throwOnFailure(obj);
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding != null) {
            TextView textView = activityBinding.content.formattedText;
            // Uses the default locale and rounds half up to one decimal, e.g. 12.36 becomes
            // "12.4", or "12,4" in a locale that uses a decimal comma.
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{new Double(this.doubleRef.element)}, 1));
            // Throws if format returned null, so setText never receives a null string.
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            return Unit.INSTANCE;
        }
        // Throws when binding was never assigned; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
