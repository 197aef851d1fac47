/*
 * Click handler with two uses chosen by kind. Kind 0 opens the website from SettingsActivity
 * through AppUtils.openWebsite. Any other kind increments App.adRetryCount and runs a
 * DigitalPro07Setter for the AnalogFragment on the UI thread, showing a toast on OutOfMemoryError.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.ads.AppUtils;
import app.analog.AnalogFragment;
import app.analog.DigitalPro07Setter;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

public final class SettingsOrRestartClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public SettingsOrRestartClickListener(int kind, Object target) {
    this.kind = kind; this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0: {
        SettingsActivity activity = (SettingsActivity) target;
        AppUtils.openWebsite(activity);
        return;
      }
      default: {
        AnalogFragment fragment = (AnalogFragment) target;
        try {
          ++App.adRetryCount;
          // runOnUiThread runs the setter at once when called on the UI thread, as click handlers
          // are, so an OutOfMemoryError inside it reaches this catch.
          fragment.requireActivity().runOnUiThread(new DigitalPro07Setter(fragment));
        } catch (OutOfMemoryError err) {
          Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
        return;
      }
    }
  }
}
