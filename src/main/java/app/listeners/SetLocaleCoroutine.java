/*
 * Coroutine body used by Splash to apply the saved app language. It reads My_Language from the
 * private settings preferences, which the language screen writes, and falls back to en when that
 * value is missing or empty. It then makes that locale the JVM default and pushes it into the
 * Splash base context's resources. The body has no suspension point, so it finishes in one call to
 * invokeSuspend.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

import java.util.Locale;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import utils.ViewUtils;

@DebugMetadata(c = "gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash$setlocle$1", f = "Splash.kt", l = {}, m = "invokeSuspend")
public final class SetLocaleCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Splash splash;

    public SetLocaleCoroutine(Splash splash, kotlin.coroutines.Continuation<? super SetLocaleCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.splash = splash;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each create returns a fresh instance bound to the same Splash, so the coroutine can be
        // started more than once.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SetLocaleCoroutine(splash, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance and runs it at once with Unit as the resume value; the
        // scope argument is only cast.
        return ((SetLocaleCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String language;
        ViewUtils.throwOnFailure(obj);
        SharedPreferences sharedPreferences = splash.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("My_Language", "");
        if (kotlin.jvm.internal.Intrinsics.areEqual(string, "")) {
            language = "en";
        } else {
            language = string;
        }

        // e.g. a stored fr gives Locale("fr"), and nothing stored gives Locale("en").
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        splash.getBaseContext().getResources().updateConfiguration(configuration, splash.getBaseContext().getResources().getDisplayMetrics());
        return kotlin.Unit.INSTANCE;
    }
}
