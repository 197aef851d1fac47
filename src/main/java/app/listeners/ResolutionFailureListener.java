package app.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import i5.e_2;

public final class ResolutionFailureListener implements e_2 {
  public final MainActivity activity;

  public ResolutionFailureListener(MainActivity activity) { this.activity = activity; }

  @Override
  public void g(Exception e) {
    MainActivity activity = this.activity;
    Log.d("Permission:", "onCreate: REACHED Failure");
    // Start the resolution flow when the failure carries one
    if (e instanceof h4.g_2) {
      // Only h4.g_2 failures carrying a PendingIntent start resolution. Others are just logged,
      // and the result returns with request code 1.
      try {
        PendingIntent pendingIntent = ((h4.g_2) e).p.s;
        if (pendingIntent != null) {
          j4.l_2.h(pendingIntent);
          // A SendIntentException is swallowed, leaving the failure unresolved with no message.
          activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
        }
      } catch (IntentSender.SendIntentException ignored) {
      }
    }
  }
}
