/*
 * Stand-in for Play Billing's timeout handler of a service call (Play Billing is not served by
 * Maven Central). Kind 0, a purchases query: logs the timeout and hands the listener no purchase.
 */
package u2;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

public final class v_2 implements Runnable {
    private final a_2 client;
    private final d_2 listener;

    public v_2(a_2 client, int kind, d_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.u.a(f5.c0_2.k(24, 9, new c_2(-3, "Timeout communicating with service.")));
        listener.a(com.google.android.gms.internal.play_billing.b_2.t);
    }
}
