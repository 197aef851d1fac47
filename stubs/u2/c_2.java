/*
 * Stand-in for Play Billing's BillingClientStateListener (Play Billing is not served by Maven
 * Central): told when the connection to the billing service is set up.
 */
package u2;

/**
 * Lacks onBillingServiceDisconnected, which Play Billing's BillingClientStateListener also
 * declares.
 */
public interface c_2 {
    void a(com.android.billingclient.api.c_2 result);
}
