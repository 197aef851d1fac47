/*
 * Click handler that opens the MainActivity navigation drawer at its start edge, which
 * GravityCompat resolves against the current layout direction.
 */
package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

public final class DrawerOpenClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public DrawerOpenClickListener(MainActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    activity.binding.drawerLayout.openDrawer(GravityCompat.START);
  }
}
