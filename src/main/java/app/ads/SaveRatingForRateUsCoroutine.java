/*
 * Coroutine body used by FeedbackEmailListener that stores the preference "rating" = true for its
 * activity. Each invoke call creates a new instance through create, bound to the passed
 * continuation, and runs its body once. Because the body never suspends, the preference write
 * finishes within that single call.
 */
package app.ads;

import android.app.Activity;

import utils.ViewUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.UtilsKt$rateUs$3$1", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class SaveRatingForRateUsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveRatingForRateUsCoroutine coroutine = (SaveRatingForRateUsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);

        return unit;
    }

    public SaveRatingForRateUsCoroutine(Activity activity, Continuation<? super SaveRatingForRateUsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance shares the held activity but not any other state, so each launch starts
        // from a clean coroutine object.
        return (Continuation<Unit>) (Continuation) new SaveRatingForRateUsCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewUtils.throwOnFailure(obj);
        // Same key and value as the exit variant, so both rating dialogs set one shared flag.
        AppUtils.savePreference(this.activity, "rating", Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public final Activity activity;
}
