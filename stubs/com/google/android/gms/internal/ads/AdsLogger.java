/*
 * Stand-in for the Mobile Ads SDK's logger.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
