/*
 * Stand-in for Play Billing's log-entry factory (Play Billing is not served by Maven Central):
 * builds the entry the BillingLogger writes for a failed call.
 */
package f5;

import com.android.billingclient.api.c_2;

public final class c0_2 {
    /** The entry for a call of the given type that failed for the given reason with this result. */
    public static String k(int reason, int callType, c_2 result) {
        return "billing call " + callType + " failed, reason " + reason + ": " + result.a + " " + result.b;
    }
}
