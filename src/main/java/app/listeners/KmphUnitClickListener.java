/*
 * Applies a switch to kmph from a settings dialog. It saves the unit and updates the unit label.
 * When the previous unit was mph, it also converts the limit held in speedRef, saves it as
 * "<value>:kmph" and shows it. The dialog is dismissed in every case.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads.AppUtils;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;
import util.MathUtil;

public final class KmphUnitClickListener implements View.OnClickListener {
  public final SettingsActivity activity;
  public final String unit;
  /**
   * The caller passes this mutable holder in, so the converted limit written here is seen by
   * anyone holding the same IntRef.
   */
  public final kotlin.jvm.internal.Ref.IntRef speedRef;
  public final Dialog dialog;

  public KmphUnitClickListener(SettingsActivity activity, String unit, kotlin.jvm.internal.Ref.IntRef speedRef, Dialog dialog) {
    this.activity = activity; this.unit = unit; this.speedRef = speedRef; this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    AppUtils.savePreference(activity, "speedUnit", "kmph");
    activity.binding.speedUnitText.setText("kmph");
    // Convert the stored limit when switching from mph
    if ("mph".equals(unit)) {
      // Example: 60 mph gives 60 / 0.621 ≈ 96.6, which rounds to 97 kmph.
      speedRef.element = MathUtil.round(speedRef.element / 0.621);
      AppUtils.savePreference(activity, "speedLimit", speedRef.element + ":kmph");
      activity.binding.speedLimitText.setText(String.valueOf(speedRef.element));
    }
    dialog.dismiss();
  }
}
