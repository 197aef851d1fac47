/*
 * Premium prompt handler. With no recorded purchase, an available network and App.adsEnabled set,
 * it marks App.splashShown and starts InAppActivity with inapp_type "main". In any other case it
 * only shows the "Already Premium User" toast and changes no view.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.AppUtils;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

public final class PremiumPromptClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public PremiumPromptClickListener(MainActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    // getPreference returns an Object, so this cast depends on "purchase" being stored as a
    // boolean.
    if (!(Boolean) AppUtils.getPreference(activity, "purchase", Boolean.FALSE)
        && AppUtils.isNetworkAvailable(activity) && App.adsEnabled) {
      App.splashShown = true;
      Intent intent = new Intent(activity, InAppActivity.class);
      intent.putExtra("inapp_type", "main");
      activity.startActivity(intent);
    } else {
      Toast.makeText(activity, "Already Premium User", Toast.LENGTH_SHORT).show();
    }
  }
}
