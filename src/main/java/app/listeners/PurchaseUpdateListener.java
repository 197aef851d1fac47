/*
 * Reacts to the result of a purchase flow on InAppActivity. Results 0 and 7 are both treated as
 * owning the item, differing only in the toast text. For both, every returned purchase is
 * acknowledged, the Paper inapp flag and the purchase preference are set true, and a restart
 * dialog is shown. Every other result only shows a short error toast.
 */
package app.listeners;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;

import io.paperdb.Paper;

import java.util.List;

import app.ads.AppUtils;

public final class PurchaseUpdateListener implements u2.e_2 {
    public final InAppActivity activity;

    public PurchaseUpdateListener(InAppActivity activity) {
        this.activity = activity;
    }

    public final void a(com.android.billingclient.api.c_2 result, List<Purchase> list) {
        int i = result.a;
        InAppActivity inappactivity = activity;
        if (i == 0) {
            // A null list skips acknowledgement, but the user is still marked as purchased.
            if (list != null) {
                for (Purchase purchase : list) {
                    InAppActivity.acknowledgePurchase(purchase);
                }
            }
            // Duration 1 is Toast.LENGTH_LONG; the error toast below uses 0, which is
            // LENGTH_SHORT.
            Toast.makeText(inappactivity, "Successfully Remove ads", 1).show();
            Paper.book().write("inapp", Boolean.TRUE);
            AppUtils.savePreference(inappactivity, "purchase", true);
            inappactivity.showRestartDialog();
            return;
        }
        String str = "Billing Error..!";
        // Result 6, and any value not listed, keeps the generic Billing Error message; e.g. 3
        // gives Billing Unavailable and -3 gives Service Timeout.
        if (i != 7) {
            if (i != 3) {
                if (i != 6) {
                    if (i == -1) {
                        str = "Service Disconnected..!";
                    } else if (i == -3) {
                        str = "Service Timeout..!";
                    } else if (i == 2) {
                        str = "Service Unavailable..!";
                    } else if (i == 1) {
                        str = "Billing not Completed..!";
                    }
                }
            } else {
                str = "Billing Unavailable..!";
            }
            Toast.makeText(inappactivity, str, 0).show();
            return;
        }
        if (list != null) {
            for (Purchase purchase2 : list) {
                InAppActivity.acknowledgePurchase(purchase2);
            }
        }
        Toast.makeText(inappactivity, "Purchases Restored...", 1).show();
        Paper.book().write("inapp", Boolean.TRUE);
        AppUtils.savePreference(inappactivity, "purchase", true);
        inappactivity.showRestartDialog();
    }
}
