/*
 * Forwards to ContextCompat. getColor returns the resolved colour int, and checkSelfPermission
 * returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour and permission look-ups that work on every SDK level. */
public final class ColorCompat {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
