/*
 * Click handler for the premium button. When no purchase is recorded, a network is available and
 * App.adsEnabled is set, it marks App.splashShown and opens InAppActivity with inapp_type "main".
 * In any other case it hides the button and shows the "Already Premium User" toast.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.AppUtils;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

public final class PremiumClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public PremiumClickListener(MainActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    if (!(Boolean) AppUtils.getPreference(activity, "purchase", Boolean.FALSE)
        && AppUtils.isNetworkAvailable(activity) && App.adsEnabled) {
      App.splashShown = true;
      Intent intent = new Intent(activity, InAppActivity.class);
      intent.putExtra("inapp_type", "main");
      activity.startActivity(intent);
    } else {
      // INVISIBLE keeps the button's layout space, unlike GONE.
      activity.binding.content.premiumButton.setVisibility(View.INVISIBLE);
      Toast.makeText(activity, "Already Premium User", Toast.LENGTH_SHORT).show();
    }
  }
}
