/*
 * Stand-in for Play Billing's SkuDetails (Play Billing is not served by Maven Central): a
 * product's details as the store's JSON (productId, type, price).
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
    }
}
