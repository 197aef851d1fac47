/*
 * Stand-in for Play Billing's Purchase (Play Billing is not served by Maven Central): a purchase
 * as the store's JSON (productId, purchaseToken, purchaseState, acknowledged).
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The product ids this purchase covers. */
    public List<String> a() {
        // Reads only productId, unlike Play Billing, which reads a productIds array first.
        List<String> products = new ArrayList<>();
        products.add(c.optString("productId"));
        return products;
    }
}
