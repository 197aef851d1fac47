/*
 * Premium purchase screen. onCreate sets up the close and subscribe controls, then replaces the
 * shared static billing client and starts its connection, with handlers that receive this
 * activity. The subscribe click and acknowledgePurchase both go through that static client. close
 * decides where the user goes next, and showRestartDialog relaunches the app from the splash
 * screen.
 */
package gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;

import app.ads2.ConsentPreferences;
import app.listeners.BillingQueryHandler;
import app.listeners.PurchaseUpdateListener;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import splash.ExperimentTools;

/**
 * Premium screen: shows the yearly subscription's price from billing and starts its purchase flow.
 */
public final class InAppActivity extends AppCompatActivity {
    /**
     * It is static so the static acknowledgePurchase can reach it; each onCreate replaces it with
     * a new client.
     */
    public static com.android.billingclient.api.a_2 billingClient;
    public String subscriptionSku;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app);
        subscriptionSku = getString(R.string.premium_sku);
        TextView closeView = findViewById(R.id.inapp_close);
        // The experiment puts the close control on the right, otherwise it sits on the left.
        if (!ExperimentTools.inAppCloseEnabled) {
            ((LinearLayout.LayoutParams) closeView.getLayoutParams()).gravity = Gravity.START;
        }
        closeView.setOnClickListener(v -> close());
        // The lambda reads billingClient when clicked, so it uses the client created two lines
        // later.
        findViewById(R.id.subscribe_button).setOnClickListener(v -> billingClient.launchBillingFlow(this, subscriptionSku));
        billingClient = new com.android.billingclient.api.a_2(new PurchaseUpdateListener(this));
        billingClient.startConnection(new BillingQueryHandler(this));
    }

    /**
     * Opened from the main screen or the settings it just closes; opened during onboarding it
     * goes on to the language screen on the first install (the language screen clears it when it
     * moves on), otherwise to the welcome screen.
     */
    private void close() {
        // Onboarding means an opening whose inapp_type extra is not "main", including a missing
        // extra, while the settings flag is clear.
        if (!"main".equals(getIntent().getStringExtra("inapp_type")) && !App.inAppFromSettings) {
            boolean firstInstall = ConsentPreferences.getInstance(this).getFirstInstall();
            startActivity(new Intent(this, firstInstall ? LanguageActivity.class : WelcomeScreenActivity.class));
        }
        // Cleared on every close, so the next opening is judged afresh.
        App.inAppFromSettings = false;
        finish();
    }

    /** Acknowledges a purchased (not pending) purchase that is not acknowledged yet. */
    public static void acknowledgePurchase(Purchase purchase) {
        // A missing purchaseState counts as 1, which passes the check; only a state of 4 or a set
        // acknowledged flag skips the call.
        if (purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean("acknowledged")) {
            billingClient.acknowledgePurchase(purchase.c.optString("purchaseToken"));
        }
    }

    /** Asks for a restart, so every screen starts again with premium. */
    public void showRestartDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.premium_restart_title)
                .setMessage(R.string.premium_restart_message)
                .setCancelable(false)
                .setPositiveButton(R.string.premium_restart, (dialog, which) -> {
                    Intent intent = new Intent(this, Splash.class);
                    // NEW_TASK with CLEAR_TASK drops the current task before Splash starts, and
                    // finishAffinity ends the remaining activities of this affinity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finishAffinity();
                })
                .show();
    }
}
