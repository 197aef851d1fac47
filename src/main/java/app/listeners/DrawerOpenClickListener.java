package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

public final class DrawerOpenClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public DrawerOpenClickListener(MainActivity activity) { this.activity = activity; }

  /**
   * Casts the binding's drawerLayout to DrawerLayout, so any other view type there throws
   * ClassCastException on click.
   */
  @Override
  public void onClick(View v) {
    ((DrawerLayout) activity.binding.drawerLayout).openDrawer(GravityCompat.START);
  }
}
