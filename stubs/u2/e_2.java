/*
 * Stand-in for Play Billing's PurchasesUpdatedListener (Play Billing is not served by Maven
 * Central): receives the result of a purchase flow and the purchases it reports.
 */
package u2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface e_2 {
    void a(com.android.billingclient.api.c_2 result, List<Purchase> purchases);
}
