/*
 * Stand-in for the Mobile Ads SDK's logger (shrunk name s30).
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class s30 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
