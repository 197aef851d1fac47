/*
 * Click handler that starts SettingsActivity from MainActivity with an explicit intent.
 * MainActivity is not finished here, so it stays on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public OpenSettingsClickListener(MainActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, SettingsActivity.class));
  }
}
