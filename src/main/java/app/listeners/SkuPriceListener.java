/*
 * Receives SKU details for the in-app screen. For each entry whose productId equals the activity's
 * subscription SKU, it posts a PriceTextUpdater with that entry's price to the UI thread. Nothing
 * happens unless result.a is 0 and the list is non-null.
 */
package app.listeners;

import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SkuPriceListener implements u2.f_2 {
    public final InAppActivity activity;
    public final TextView priceView;

    @Override
    public final void a(com.android.billingclient.api.c_2 result, ArrayList list) {
        if (result.a == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) it.next();
                String optString = skuDetails.b.optString("productId");
                final String optString2 = skuDetails.b.optString("price");
                InAppActivity inappactivity2 = activity;
                if (inappactivity2.subscriptionSku.equals(optString)) {
                    // View updates run through runOnUiThread, so this callback itself never
                    // touches the price views.
                    PriceTextUpdater updater = new PriceTextUpdater(this, optString2);
                    inappactivity2.runOnUiThread(updater);
                }
            }
        }
    }

    public SkuPriceListener(InAppActivity activity, TextView textView) {
        this.activity = activity;
        this.priceView = textView;
    }
}
