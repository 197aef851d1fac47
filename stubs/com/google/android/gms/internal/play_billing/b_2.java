/*
 * Stand-in for Play Billing's internal immutable list (Play Billing is not served by Maven
 * Central): t is the empty list handed over when no purchase could be read.
 */
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List<Purchase> t = Collections.emptyList();
}
