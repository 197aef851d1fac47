/*
 * Click listener with two behaviors picked by the action code: 0 forwards to
 * SettingsActivity.onBackupSettingsClick with the target, and any other code posts an
 * AnalogYellowSetter for the target AnalogFragment on its activity's UI thread.
 */
package app.listeners;

import android.view.View;

import app.analog.AnalogFragment;
import app.analog.AnalogYellowSetter;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * The target is cast to the type this code implies, so both must be passed together
     * consistently.
     */
    public final int action;
    public final Object target;

    public MultiClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                SettingsActivity.onBackupSettingsClick((SettingsActivity) this.target);
                return;
            default:
                {
                    AnalogFragment fragment = (AnalogFragment) this.target;
                    fragment.requireActivity().runOnUiThread(new AnalogYellowSetter(fragment));
                    return;
                }
        }
    }
}
