/*
 * Click listener with two paths picked by the action code. Code 0 flips the sound switch on a
 * SettingsActivity and saves the new state. Any other code posts an AnalogRedSetter for an
 * AnalogFragment on its activity's UI thread.
 */
package app.listeners;

import android.view.View;

import app.ads.AppUtils;
import app.analog.AnalogFragment;
import app.analog.AnalogRedSetter;
import databinding.ActivitySettingsBinding;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SoundToggleListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SoundToggleListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                {
                    SettingsActivity activity = (SettingsActivity) this.target;
                    ActivitySettingsBinding settingsBinding = activity.binding;
                    // Binding must already be assigned; otherwise this throws before any state
                    // changes.
                    if (settingsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean checked = settingsBinding.soundSwitch.isChecked();
                    // Binding is read and checked again, so both reads must find it set.
                    ActivitySettingsBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Inverts the shown state, e.g. a switch that is on becomes off and false is
                    // saved.
                    boolean enabled = !checked;
                    currentBinding.soundSwitch.setChecked(enabled);
                    // Saved after the switch update, so the stored value matches what the switch
                    // now shows.
                    AppUtils.savePreference(activity, "sound", enabled);
                    return;
                }
            default:
                {
                    AnalogFragment fragment = (AnalogFragment) this.target;
                    fragment.requireActivity().runOnUiThread(new AnalogRedSetter(fragment));
                    return;
                }
        }
    }
}
