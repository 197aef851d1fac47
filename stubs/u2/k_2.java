/*
 * Stand-in for Play Billing's BillingLogger (Play Billing is not served by Maven Central): writes
 * the failure entries the client reports to the log.
 */
package u2;

import android.util.Log;

public final class k_2 {
    public void a(String entry) {
        Log.w("BillingLogger", entry);
    }
}
