// Stand-in for Google Maps' MapsInitializer (Google Maps is not served).
package com.google.android.gms.maps;

import android.content.Context;

/** Initialises the maps library; the stand-in's in-memory maps need no setup. */
public final class MapsInitializer {
    public static synchronized void initialize(Context context) {
    }
}
