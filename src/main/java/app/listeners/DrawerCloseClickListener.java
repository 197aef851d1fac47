/*
 * Click handler that closes the MainActivity navigation drawer at its start edge, which
 * GravityCompat resolves against the current layout direction, through the activity's view
 * binding.
 */
package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

public final class DrawerCloseClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public DrawerCloseClickListener(MainActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    DrawerLayout drawer = activity.binding.drawerLayout;
    drawer.closeDrawer(GravityCompat.START);
  }
}
