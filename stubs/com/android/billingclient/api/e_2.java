/*
 * Stand-in for Play Billing's table of ready-made BillingResults (Play Billing is not served by
 * Maven Central).
 */
package com.android.billingclient.api;

public final class e_2 {
    public static final c_2 OK = new c_2(0, "");
    public static final c_2 USER_CANCELED = new c_2(1, "User canceled the purchase flow.");
    public static final c_2 ITEM_ALREADY_OWNED = new c_2(7, "Item is already owned.");
    /** Asked for an unknown product type. */
    public static final c_2 g = new c_2(5, "Invalid product type.");
    /** The client is not connected to the billing service. */
    public static final c_2 l = new c_2(-1, "Service connection is disconnected.");
}
