/*
 * Reacts to a tap on color option 1 in a settings dialog by saving index 1 under the "color"
 * preference, applying it to the held SettingsActivity, and then closing the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads.AppUtils;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

public final class ColorChoice1ClickListener implements View.OnClickListener {
  public final SettingsActivity activity;
  public final Dialog dialog;

  public ColorChoice1ClickListener(SettingsActivity activity, Dialog dialog) {
    this.activity = activity; this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    AppUtils.savePreference(activity, "color", 1);
    activity.applyColor(1);
    dialog.dismiss();
  }
}
