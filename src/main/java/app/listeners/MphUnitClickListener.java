/*
 * Applies a switch to mph from a settings dialog. It saves the unit and updates the unit label.
 * When the previous unit was kmph, it also converts the limit held in speedRef, saves it as
 * "<value>:mph" and shows it. The dialog is dismissed in every case.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads.AppUtils;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;
import util.MathUtil;

public final class MphUnitClickListener implements View.OnClickListener {
  public final SettingsActivity activity;
  public final String unit;
  /**
   * The caller passes this mutable holder in, so the converted limit written here is seen by
   * anyone holding the same IntRef.
   */
  public final kotlin.jvm.internal.Ref.IntRef speedRef;
  public final Dialog dialog;

  public MphUnitClickListener(SettingsActivity activity, String unit, kotlin.jvm.internal.Ref.IntRef speedRef, Dialog dialog) {
    this.activity = activity; this.unit = unit; this.speedRef = speedRef; this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    AppUtils.savePreference(activity, "speedUnit", "mph");
    activity.binding.speedUnitText.setText("mph");
    // Convert the stored limit when switching from kmph
    if ("kmph".equals(unit)) {
      // Example: 100 kmph × 0.621 = 62.1, which rounds to 62 mph. Converting back gives 62 / 0.621
      // ≈ 99.8, which rounds to 100.
      speedRef.element = MathUtil.round(speedRef.element * 0.621);
      AppUtils.savePreference(activity, "speedLimit", speedRef.element + ":mph");
      activity.binding.speedLimitText.setText(String.valueOf(speedRef.element));
    }
    dialog.dismiss();
  }
}
