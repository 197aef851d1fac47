/*
 * Stand-in for Play Billing's PurchasesResponseListener (Play Billing is not served by Maven
 * Central): receives the purchases the account owns.
 */
package u2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface d_2 {
    /**
     * Gets no BillingResult, unlike Play Billing's onQueryPurchasesResponse, which gets one with
     * the list.
     */
    void a(List<Purchase> purchases);
}
