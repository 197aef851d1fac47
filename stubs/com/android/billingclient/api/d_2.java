/*
 * Stand-in for Play Billing's SkuDetailsParams and its builder (Play Billing is not served by
 * Maven Central): the product type and the product ids to ask prices for.
 */
package com.android.billingclient.api;

import java.util.List;

public final class d_2 {
    public final String a;
    public final List<String> b;

    d_2(String skuType, List<String> skus) {
        this.a = skuType;
        this.b = skus;
    }

    /** Builder: a is the product type ("subs"), b the product ids. */
    public static final class a_2 {
        public String a;
        public List<String> b;

        public d_2 a() {
            return new d_2(a, b);
        }
    }
}
