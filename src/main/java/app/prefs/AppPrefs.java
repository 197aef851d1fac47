/*
 * Static holder; pref stays null until assigned, and instance carries no state.
 */
package app.prefs;

import android.content.SharedPreferences;

/** Holder of the "experiment" preferences, set by App.onCreate. */
public final class AppPrefs {
    public static final AppPrefs instance = new AppPrefs();
    public static SharedPreferences pref;
}
