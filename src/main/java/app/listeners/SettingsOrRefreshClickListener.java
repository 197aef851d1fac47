/*
 * Click handler with two uses chosen by kind. Kind 0 shares the app from SettingsActivity through
 * AppUtils.shareApp. Any other kind increments App.adRetryCount and hands a DigitalFreeTask for
 * the AnalogFragment to the UI thread, turning an OutOfMemoryError raised on this path into a
 * toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.ads.AppUtils;
import app.analog.AnalogFragment;
import app.analog.DigitalFreeTask;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

public final class SettingsOrRefreshClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public SettingsOrRefreshClickListener(int kind, Object target) {
    this.kind = kind; this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0: {
        SettingsActivity activity = (SettingsActivity) target;
        AppUtils.shareApp(activity);
        return;
      }
      default: {
        AnalogFragment fragment = (AnalogFragment) target;
        try {
          ++App.adRetryCount;
          // requireActivity throws IllegalStateException when the fragment is detached. Only
          // OutOfMemoryError is caught here.
          fragment.requireActivity().runOnUiThread(new DigitalFreeTask(fragment));
        } catch (OutOfMemoryError err) {
          Toast.makeText(fragment.requireContext(), "Out Of Memmory", Toast.LENGTH_LONG).show();
        }
        return;
      }
    }
  }
}
