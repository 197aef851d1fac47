package app.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;

public final class ResolutionFailureListener implements OnFailureListener {
  public final MainActivity activity;

  public ResolutionFailureListener(MainActivity activity) { this.activity = activity; }

  @Override
  public void onFailure(Exception e) {
    Log.d("Permission:", "onCreate: REACHED Failure");
    // Start the resolution flow when the failure carries one
    if (e instanceof ResolvableApiException) {
      // Only ResolvableApiException failures carrying a PendingIntent start resolution. Others
      // are just logged, and the result returns with request code 1.
      try {
        PendingIntent pendingIntent = ((ResolvableApiException) e).getResolution();
        if (pendingIntent != null) {
          Preconditions.checkNotNull(pendingIntent);
          // A SendIntentException is swallowed, leaving the failure unresolved with no message.
          activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
        }
      } catch (IntentSender.SendIntentException ignored) {
      }
    }
  }
}
