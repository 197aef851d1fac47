/*
 * Handles the end of billing client setup, recording in App.billingReady whether result.a was 0.
 * On success it starts two queries on InAppActivity.billingClient. The first fetches subs details
 * for the activity's subscription SKU and hands them to SkuPriceListener, which fills the yearly
 * price view. The second fetches owned purchases; its listener resets the Paper inapp flag to
 * FALSE and sets it back to TRUE, along with the purchase preference, only for a matching purchase
 * whose state is not 4.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import app.ads.AppUtils;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingQueryHandler implements u2.c_2 {
    public final InAppActivity activity;

    public BillingQueryHandler(InAppActivity activity) {
        this.activity = activity;
    }

    public final void a(com.android.billingclient.api.c_2 result) {
        // billingReady is overwritten on every setup result, so a later non-zero result.a clears
        // it; nothing below runs in that case.
        App.billingReady = result.a == 0;
        if (result.a == 0) {
            InAppActivity inappactivity = activity;
            TextView textView = inappactivity.findViewById(R.id.yearlyprice);
            ArrayList arrayList = new ArrayList();
            arrayList.add(inappactivity.subscriptionSku);
            com.android.billingclient.api.d_2.a_2 params = new com.android.billingclient.api.d_2.a_2();
            params.a = "subs";
            // A copy of the one-element list is handed over, so later changes to arrayList don't
            // reach the query.
            params.b = new ArrayList(arrayList);
            SkuPriceListener priceListener = new SkuPriceListener(inappactivity, textView);
            InAppActivity.billingClient.o(params.a(), priceListener);
            Log.e("billingClient", "onBillingSetupFinished: ");
            com.android.billingclient.api.a_2 client = InAppActivity.billingClient;
            u2.d_2 purchasesListener = new u2.d_2() {
                public final void a(List list) {
                    // The flag is cleared before scanning, so an empty or non-matching purchase
                    // list leaves inapp FALSE. The purchase preference is only ever set here,
                    // never cleared.
                    Paper.book().write("inapp", Boolean.FALSE);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        for (int i = 0; i < purchase.a().size(); i++) {
                            BillingQueryHandler handler = BillingQueryHandler.this;
                            if (handler.activity.subscriptionSku.equals(purchase.a().get(i))) {
                                // state 4 counts as 2, every other state as 1
                                int i2 = 1;
                                // A missing purchaseState defaults to 1 and so marks the user as
                                // purchased; e.g. purchaseState 4 gives i2 = 2 and nothing is
                                // written.
                                if (purchase.c.optInt("purchaseState", 1) == 4) {
                                    i2 = 2;
                                }
                                if (i2 == 1) {
                                    Paper.book().write("inapp", Boolean.TRUE);
                                    AppUtils.savePreference(handler.activity, "purchase", true);
                                }
                            }
                        }
                    }
                }
            };
            // Each branch below logs through client.u and still calls the listener with b_2.t, so
            // the reset of inapp to FALSE runs on these paths too.
            if (!client.n()) {
                u2.k_2 billingLogger = client.u;
                com.android.billingclient.api.c_2 error = com.android.billingclient.api.e_2.l;
                billingLogger.a(f5.c0_2.k(2, 9, error));
                purchasesListener.a(com.google.android.gms.internal.play_billing.b_2.t);
            } else if (TextUtils.isEmpty("subs")) {
                com.google.android.gms.internal.play_billing.u_2.e("BillingClient", "Please provide a valid product type.");
                u2.k_2 billingLogger2 = client.u;
                com.android.billingclient.api.c_2 error2 = com.android.billingclient.api.e_2.g;
                billingLogger2.a(f5.c0_2.k(50, 9, error2));
                purchasesListener.a(com.google.android.gms.internal.play_billing.b_2.t);
            } else if (client.s(new u2.y_2(client, purchasesListener), 30000, new u2.v_2(client, 0, purchasesListener), client.p()) == null) {
                com.android.billingclient.api.c_2 error3 = client.q();
                u2.k_2 billingLogger3 = client.u;
                billingLogger3.a(f5.c0_2.k(25, 9, error3));
                purchasesListener.a(com.google.android.gms.internal.play_billing.b_2.t);
            }
        }
    }
}
