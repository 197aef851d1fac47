/*
 * Stand-in for Play Billing's BillingClient (Play Billing is not served by Maven Central). It
 * answers as an unpaid account: a price for each subscription asked for, no owned purchase, and a
 * purchase flow that the user cancels. Only a test's own call to addPurchase makes the next flow
 * for that product end paid; the purchase is owned from then on. Listeners run on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class a_2 {
    /** The price the store lists for every subscription. */
    public static final String PRICE = "$9.99";
    /** Purchases a test has made the user pay for in the next flow for their product. */
    static final List<Purchase> pendingPurchases = new ArrayList<>();
    /** Purchases the account owns. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();

    public final u2.k_2 u = new u2.k_2();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final u2.e_2 purchasesUpdatedListener;
    private boolean connected;

    public a_2(u2.e_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** For tests only: the next purchase flow for the purchase's product ends paid with it. */
    public static void addPurchase(Purchase purchase) {
        pendingPurchases.add(purchase);
    }

    /**
     * Always connects and reports OK on the next main-loop turn, unlike Play Billing, whose
     * connection to the Play Store can fail or drop and is reported through its state listener.
     */
    public void startConnection(u2.c_2 listener) {
        connected = true;
        handler.post(() -> listener.a(e_2.OK));
    }

    /** Whether the client is connected. */
    public boolean n() {
        return connected;
    }

    /** Asks the price of each product in params; every one is listed at PRICE. */
    public void o(d_2 params, u2.f_2 listener) {
        ArrayList<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.b) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.a).put("price", PRICE).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> listener.a(e_2.OK, details));
    }

    /** The handler listeners are called on. */
    public Handler p() {
        return handler;
    }

    /** The result reported when a call could not be started. */
    public c_2 q() {
        return e_2.l;
    }

    /**
     * Runs a call to the billing service. The stand-in's service answers at once, so the call
     * is done before the timeout could pass and onTimeout is never needed; null when not connected.
     */
    public Future<?> s(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        if (!connected) {
            return null;
        }
        FutureTask<?> future = new FutureTask<>(call);
        future.run();
        return future;
    }

    /**
     * Opens the purchase flow for the product. The result reaches the PurchasesUpdatedListener:
     * paid if a test added a purchase for it, already owned if the account owns it, else cancelled.
     */
    public c_2 launchBillingFlow(Activity activity, String productId) {
        List<Purchase> purchases = new ArrayList<>();
        c_2 result = e_2.USER_CANCELED;
        for (Purchase purchase : new ArrayList<>(pendingPurchases)) {
            if (purchase.a().contains(productId)) {
                pendingPurchases.remove(purchase);
                ownedPurchases.add(purchase);
                purchases.add(purchase);
                result = e_2.OK;
            }
        }
        if (purchases.isEmpty()) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.a().contains(productId)) {
                    purchases.add(purchase);
                    result = e_2.ITEM_ALREADY_OWNED;
                }
            }
        }
        c_2 flowResult = result;
        handler.post(() -> purchasesUpdatedListener.a(flowResult, purchases.isEmpty() ? null : purchases));
        return e_2.OK;
    }

    /** Marks the owned purchase with this token acknowledged. */
    public c_2 acknowledgePurchase(String purchaseToken) {
        // Answers at once with its result, unlike Play Billing, whose acknowledgePurchase reports
        // later through a listener.
        for (Purchase purchase : ownedPurchases) {
            if (purchase.c.optString("purchaseToken").equals(purchaseToken)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                Log.i("BillingClient", "acknowledged " + purchaseToken);
                return e_2.OK;
            }
        }
        return new c_2(8, "Item is not owned by the user.");
    }
}
