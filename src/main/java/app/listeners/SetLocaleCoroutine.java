package app.listeners;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash;

import java.util.Locale;

@u8.e_2(c = "gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.Splash$setlocle$1", f = "Splash.kt", l = {}, m = "invokeSuspend")
public final class SetLocaleCoroutine extends u8.g_2 implements y8.p {
    public final Splash splash;

    public SetLocaleCoroutine(Splash splash, s8.d_2<? super SetLocaleCoroutine> continuation) {
        super(continuation);
        this.splash = splash;
    }

    @Override
    public final s8.d_2<q8.f_2> c(Object obj, s8.d_2<?> continuation) {
        return (s8.d_2<q8.f_2>) (s8.d_2) new SetLocaleCoroutine(splash, (s8.d_2) continuation);
    }

    @Override
    public final Object b(Object obj, Object obj2) {
        return ((SetLocaleCoroutine) (Object) c((g9.x_2) obj, (s8.d_2) obj2)).h(q8.f_2.a);
    }

    @Override
    public final Object h(Object obj) {
        String language;
        f5.c0_2.g(obj);
        Splash splash = this.splash;
        SharedPreferences sharedPreferences = splash.getSharedPreferences("settings", 0);
        String string = sharedPreferences.getString("My_Language", "");
        if (z8.e_2.a(string, "")) {
            language = "en";
        } else {
            language = string;
        }

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        splash.getBaseContext().getResources().updateConfiguration(configuration, splash.getBaseContext().getResources().getDisplayMetrics());
        return q8.f_2.a;
    }
}
