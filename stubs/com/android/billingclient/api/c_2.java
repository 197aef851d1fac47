/*
 * Stand-in for Play Billing's BillingResult (Play Billing is not served by Maven Central): the
 * response code of a billing call and its debug message.
 */
package com.android.billingclient.api;

public final class c_2 {
    /** Response code: 0 OK, 1 user cancelled, 7 item already owned, -1 service disconnected... */
    public final int a;
    public final String b;

    public c_2(int code, String debugMessage) {
        this.a = code;
        this.b = debugMessage;
    }
}
