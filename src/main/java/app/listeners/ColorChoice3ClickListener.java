/*
 * Reacts to a tap on color option 3 in a settings dialog by saving index 3 under the "color"
 * preference, applying it to the held SettingsActivity, and then closing the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads.AppUtils;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

public final class ColorChoice3ClickListener implements View.OnClickListener {
  public final SettingsActivity activity;
  public final Dialog dialog;

  public ColorChoice3ClickListener(SettingsActivity activity, Dialog dialog) {
    this.activity = activity; this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    AppUtils.savePreference(activity, "color", 3);
    activity.applyColor(3);
    dialog.dismiss();
  }
}
