/*
 * Keeps consent-related flags in the private SharedPreferences file "wamr" behind a lazily created
 * shared instance; first_install reads true until written, and writes go through apply.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentPreferences {

    public static ConsentPreferences instance;
    public final SharedPreferences prefs;

    public ConsentPreferences(Context context) {
        prefs = context.getSharedPreferences("wamr", Context.MODE_PRIVATE);
    }

    public static ConsentPreferences getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; later contexts are ignored once instance is
            // set.
            instance = new ConsentPreferences(context);
        }
        return instance;
    }

    final public Boolean getFirstInstall() {
        return prefs.getBoolean("first_install", true);
    }

    final public void setFirstInstall(Boolean firstInstall) {
        prefs.edit().putBoolean("first_install", firstInstall).apply();
    }

    final public void setStoredTime(Long time) {
        prefs.edit().putLong("stored_time", time).apply();
    }

}
