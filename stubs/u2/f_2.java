/*
 * Stand-in for Play Billing's SkuDetailsResponseListener (Play Billing is not served by Maven
 * Central): receives the details (price) of the products asked for.
 */
package u2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public interface f_2 {
    void a(com.android.billingclient.api.c_2 result, ArrayList<SkuDetails> details);
}
