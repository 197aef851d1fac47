/*
 * Stand-in for Play Billing's internal logger (Play Billing is not served by Maven Central).
 */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class u_2 {
    /** Logs a warning. */
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
