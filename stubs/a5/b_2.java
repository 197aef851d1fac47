// Stand-in for Google Maps' MapsInitializer (Google Maps is not served).
package a5;

import android.content.Context;

/** Initialises the maps library once per process. */
public final class b_2 {
    /** True once a(Context) has run. */
    public static boolean a;

    public static synchronized void a(Context context) {
        a = true;
    }
}
