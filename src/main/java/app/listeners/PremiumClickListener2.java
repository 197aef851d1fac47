/*
 * Click listener with two paths chosen by the action code. Code 0 opens the purchase screen from
 * settings when purchase is possible and otherwise shows a toast. Any other code applies the first
 * digital meter for an AnalogFragment, then logs an analytics event and stores the choice under
 * two Paper keys.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ads.AppUtils;
import app.analog.AnalogFragment;
import app.analog.DigitalOneTask;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

import io.paperdb.Paper;

public final class PremiumClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PremiumClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                {
                    SettingsActivity activity = (SettingsActivity) this.target;
                    // The purchase screen opens only when no purchase is stored (the default is
                    // false), the network is available and billing is ready. If any of the three
                    // fails, the toast branch runs.
                    if (!(Boolean) AppUtils.getPreference(activity, "purchase", Boolean.FALSE) && AppUtils.isNetworkAvailable(activity) && App.billingReady) {
                        // Static flag raised before the start, so it is already true when the new
                        // activity begins.
                        App.inAppFromSettings = true;
                        activity.startActivity(new Intent(activity, InAppActivity.class));
                    } else {
                        Toast.makeText(activity, "Already Premium User", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            default:
                {
                    AnalogFragment fragment = (AnalogFragment) this.target;
                    try {
                        // Same static counter that InflaterDialogListener increments.
                        App.adRetryCount++;
                        fragment.requireActivity().runOnUiThread(new DigitalOneTask(fragment));
                        Bundle bundle = new Bundle();
                        bundle.putString("digital_free_01", "digital_free_01");
                        // The event name and the bundle's key and value are all the same string.
                        App.AnalyticsAccessor.getFirebaseAnalytics().logEvent("digital_free_01", bundle);
                        // Both keys receive the same value. If the task throws OutOfMemoryError,
                        // neither is written, though adRetryCount has already gone up.
                        Paper.book().write("digitalMeter", "digital01");
                        // Stored only after the task has been posted and the event logged.
                        Paper.book().write("digitalMeterApply", "digital01");
                    } catch (OutOfMemoryError e) {
                        Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
        }
    }
}
