/*
 * Handles a click in one of two ways chosen by the action code. Code 0 opens the rating dialog for
 * a SettingsActivity through AppUtils, passing the activity's own layout inflater. Any other code
 * raises the global App.adRetryCount and runs a DigitalProTask for an AnalogFragment.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.ads.AppUtils;
import app.analog.AnalogFragment;
import app.analog.DigitalProTask;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

public final class InflaterDialogListener implements View.OnClickListener {
    /**
     * 0 selects the settings path; every other value treats target as an AnalogFragment.
     */
    public final int action;
    public final Object target;

    public InflaterDialogListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                {
                    SettingsActivity activity = (SettingsActivity) this.target;
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    AppUtils.showRateDialog(activity, layoutInflater);
                    return;
                }
            default:
                {
                    AnalogFragment fragment = (AnalogFragment) this.target;
                    try {
                        // Static counter shared across listeners; PremiumClickListener2 increments
                        // the same field.
                        App.adRetryCount++;
                        // Runs at once because onClick is already on the UI thread. An
                        // OutOfMemoryError from the task is caught here, after adRetryCount has gone
                        // up.
                        fragment.requireActivity().runOnUiThread(new DigitalProTask(fragment));
                    } catch (OutOfMemoryError e) {
                        // requireContext throws IllegalStateException if the fragment has been
                        // detached by the time the error is handled.
                        Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
        }
    }
}
