// Stand-in for Google Maps' MapsInitializer (Google Maps is not served).
package com.google.android.gms.maps;

import android.content.Context;

/** Initialises the maps library once per process. */
public final class MapsInitializer {
    /** True once initialize(Context) has run. */
    public static boolean initialized;

    public static synchronized void initialize(Context context) {
        initialized = true;
    }
}
