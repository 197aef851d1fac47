/*
 * Checks the speed limit typed into a dialog when the user confirms it. The text is parsed as an
 * int and checked against the range for currentUnit. A valid value is saved as "<limit>:<unit>"
 * and shown on the settings screen, and the dialog closes. Input that is out of range or can't be
 * parsed leaves the dialog open and shows a toast naming the allowed bounds.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ads.AppUtils;
import databinding.DialogBinding;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

public final class SpeedLimitConfirmListener implements View.OnClickListener {
  public final DialogBinding dialogBinding;
  public final String currentUnit;
  public final SettingsActivity activity;
  public final Dialog dialog;

  public SpeedLimitConfirmListener(DialogBinding dialogBinding, String currentUnit, SettingsActivity activity, Dialog dialog) {
    this.dialogBinding = dialogBinding; this.currentUnit = currentUnit; this.activity = activity; this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    EditText input = dialogBinding.speedInput;
    try {
      // Empty text or a non-integer such as "55.5" throws NumberFormatException, which the catch
      // below handles.
      int limit = Integer.parseInt(input.getText().toString());
      Log.d("EDITABLE", "speedLimit: " + Integer.parseInt(input.getText().toString()));
      // Accepted range: 30..120 mph, 20..220 kmph
      if ("mph".equals(currentUnit)) {
        // limit < 121 is the same as limit ≤ 120. For example, 120 is saved, while 121 shows the
        // "120 or less" toast.
        if (30 <= limit && limit < 121) {
          AppUtils.savePreference(activity, "speedLimit", limit + ":mph");
          activity.binding.speedLimitText.setText(String.valueOf(limit));
          dialog.dismiss();
          return;
        }
        Toast.makeText(activity, limit < 30 ? "Should be 30 or greater" : "Should be 120 or less", Toast.LENGTH_SHORT).show();
      } else {
        // Any unit other than "mph", including a null currentUnit, uses the kmph range.
        if (20 <= limit && limit < 221) {
          AppUtils.savePreference(activity, "speedLimit", limit + ":kmph");
          activity.binding.speedLimitText.setText(String.valueOf(limit));
          dialog.dismiss();
          return;
        }
        if (limit < 20) {
          Toast.makeText(activity, "Should be 20 or greater", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(activity, "Should be 220 or less", Toast.LENGTH_SHORT).show();
        }
      }
    } catch (NumberFormatException e) {
      Toast.makeText(activity, "mph".equals(currentUnit) ? "Should be 30 to 120" : "Should be 20 to 220", Toast.LENGTH_SHORT).show();
      e.printStackTrace();
      Log.d("Number", "speedLimit: " + kotlin.Unit.INSTANCE);
      e.printStackTrace();
    }
  }
}
