/*
 * Stand-in for Play Billing's purchases query call (Play Billing is not served by Maven Central):
 * hands the purchases the account owns to the listener.
 */
package u2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class y_2 implements Callable<Object> {
    private final d_2 listener;

    public y_2(a_2 client, d_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.a(new ArrayList<Purchase>(a_2.ownedPurchases));
        return null;
    }
}
