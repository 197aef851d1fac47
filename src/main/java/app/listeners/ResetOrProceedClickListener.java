/*
 * Click handler whose kind selects an action on its host activity. Kind 0 treats the host as
 * MainActivity and resets a trip: it stops tracking, cancels the timer job, zeroes the shared
 * GpsState counters and speed, clears the shown stats and restores the Start button. For users
 * with no purchase who are online with ads enabled, it then opens InAppActivity. Any other kind
 * treats the host as WelcomeScreenActivity, clears the first-install flag and moves on to
 * MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import app.ads.GpsState;
import app.ads2.ConsentPreferences;
import kotlinx.coroutines.Job;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.App;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.InAppActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.WelcomeScreenActivity;

public final class ResetOrProceedClickListener implements View.OnClickListener {
  public final AppCompatActivity host;
  public final int kind;

  public ResetOrProceedClickListener(AppCompatActivity host, int kind) {
    this.host = host; this.kind = kind;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0: {
        MainActivity activity = (MainActivity) host;
        // isTracking is static, so clearing it affects every MainActivity instance, not only this
        // one.
        MainActivity.isTracking = false;
        Job job = activity.timerJob;
        // timerJob can be null, so cancel(null) is called only on an existing job.
        if (job != null) job.cancel(null);
        // These GpsState fields are static, so other code that reads them sees the reset values at
        // once.
        GpsState.sampleCount = 0;
        GpsState.fixCount = 0;
        GpsState.currentSpeed = 0.0D;
        activity.elapsedTime = "00:00:00";
        activity.binding.content.distanceText.setText("0");
        activity.binding.content.maxSpeedText.setText("0");
        activity.binding.content.avgSpeedText.setText("0");
        activity.binding.content.resetButton.setVisibility(View.GONE);
        activity.binding.content.pauseButton.setVisibility(View.GONE);
        activity.binding.content.startButton.setText("Start");
        if (!(Boolean) AppUtils.getPreference(activity, "purchase", Boolean.FALSE)
            && AppUtils.isNetworkAvailable(activity) && App.adsEnabled) {
          App.splashShown = true;
          Intent intent = new Intent(activity, InAppActivity.class);
          intent.putExtra("inapp_type", "main");
          activity.startActivity(intent);
        }
        return;
      }
      default: {
        WelcomeScreenActivity activity = (WelcomeScreenActivity) host;
        ++App.adRetryCount;
        ConsentPreferences.getInstance(activity).setFirstInstall(Boolean.FALSE);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing after the start removes the welcome screen, so Back from MainActivity does not
        // return to it.
        activity.finish();
        return;
      }
    }
  }
}
