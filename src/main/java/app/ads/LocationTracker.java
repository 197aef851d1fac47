/*
 * Feeds each GPS fix into the shared GpsState. While MainActivity.isTracking is true, it adds
 * travelled distance, updates the sampleCount and fixCount values, and drives an over-speed beep
 * and vibration from user preferences. Every fix is published to GpsState.locationLiveData. While
 * tracking is off, a running beep or vibration is stopped when its preference is on. The previous
 * fix must be read from locationLiveData before setValue replaces it, which fixes the order of the
 * first two steps.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;

import util.MathUtil;

import app.text.StringUtils;

import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocationTracker implements LocationListener {
    public final Activity activity;


    @Override
    public void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // This runs before setValue below, so lastLocation is the previous fix.
        if (MainActivity.isTracking && GpsState.locationLiveData.getValue() != null) {
            Object lastLocation = GpsState.locationLiveData.getValue();
            Intrinsics.checkNotNull(lastLocation);
            // Fixes under 10 m from the previous one, or at 2 m/s or less, add nothing. A fix 25 m
            // away at 5 m/s adds 25.0 m to currentSpeed, which holds summed distance in metres.
            if (location.distanceTo((Location)lastLocation) >= 10.0F && location.getSpeed() > (float)2) {
                double distance = GpsState.currentSpeed;
                Location previousLocation = GpsState.locationLiveData.getValue();
                Intrinsics.checkNotNull(previousLocation);
                GpsState.currentSpeed = distance + (double)location.distanceTo(previousLocation);
            }
        }

        androidx.lifecycle.MutableLiveData<Location> liveData = GpsState.locationLiveData;

        liveData.setValue(location);
        if (MainActivity.isTracking) {
            // Integer mean of the old sampleCount and fixCount: 10 and 21 give 15.
            GpsState.sampleCount = (GpsState.sampleCount + GpsState.fixCount) / 2;
            float maxSpeed = (float)GpsState.fixCount;
            Object currentLocation = GpsState.locationLiveData.getValue();
            Intrinsics.checkNotNull(currentLocation);
            // fixCount keeps the highest speed seen, truncated to whole m/s: a fix at 13.8 m/s
            // raises 12 to 13.
            if (maxSpeed < ((Location)currentLocation).getSpeed()) {
                currentLocation = GpsState.locationLiveData.getValue();
                Intrinsics.checkNotNull(currentLocation);
                GpsState.fixCount = (int)((Location)currentLocation).getSpeed();
            }

            Object speedUnit = AppUtils.getPreference(this.activity, "speedUnit", "kmph");
            // Any stored unit other than "kmph" converts m/s by 2.23694 (mph): 20 m/s becomes 72.0
            // km/h or about 44.7 mph.
            double speedFactor = Intrinsics.areEqual(speedUnit, "kmph") ? 3.6 : 2.23694;
            double speed = (double)location.getSpeed() * speedFactor;
            // With no beep player, the sound step is skipped entirely.
            if (GpsState.beepPlayer != null) {
                // speedLimit is stored as "number:unit" and only the number before the colon is
                // compared. With "120:kmph", the beep plays once MathUtil.round(speed) reaches
                // 120. Integer.parseInt throws NumberFormatException if that part is not an
                // integer.
                if ((Boolean)AppUtils.getPreference(this.activity, "sound", false) && Integer.parseInt(StringUtils.split((String)AppUtils.getPreference(this.activity, "speedLimit", "120:kmph"), new String[]{":"}).get(0)) <= MathUtil.round(speed)) {
                    MediaPlayer player = GpsState.beepPlayer;
                    Intrinsics.checkNotNull(player);
                    // The player is started only when not already playing, so repeated fixes over
                    // the limit do not restart it.
                    if (!player.isPlaying()) {
                        player = GpsState.beepPlayer;
                        Intrinsics.checkNotNull(player);
                        player.start();
                    }
                } else {
                    MediaPlayer player = GpsState.beepPlayer;
                    Intrinsics.checkNotNull(player);
                    if (player.isPlaying()) {
                        player = GpsState.beepPlayer;
                        Intrinsics.checkNotNull(player);
                        player.pause();
                    }
                }
            }

            if ((Boolean)AppUtils.getPreference(this.activity, "vibrate", false) && Integer.parseInt(StringUtils.split((String)AppUtils.getPreference(this.activity, "speedLimit", "120:kmph"), new String[]{":"}).get(0)) <= MathUtil.round(speed)) {
                // The vibrator is stored in GpsState so that later fixes below the limit, or with
                // tracking off, can cancel it.
                GpsState.vibrator = (Vibrator)this.activity.getSystemService(Context.VIBRATOR_SERVICE);
                // Timings alternate off and on in milliseconds, starting with a 0 ms delay. Repeat
                // index 1 loops from the second entry until cancel().
                long[] pattern = new long[]{0L, 200, 200, 200, 200, 200, 500, 500, 200, 500, 200, 500, 500, 200, 200, 200, 200, 200, 1000};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect effect = VibrationEffect.createWaveform(pattern, 1);
                    Vibrator vibrator = GpsState.vibrator;
                    if (vibrator != null) {
                        vibrator.vibrate(effect);
                    }
                    // Returning here ends the fix on API 26 and later. Older versions fall through
                    // to the long[] overload with the same repeat index.
                    return;
                }

                Vibrator vibrator = GpsState.vibrator;
                if (vibrator != null) {
                    vibrator.vibrate(pattern, 1);
                }
            } else {
                // Below the limit or with vibration off, a running pattern stops. Nothing happens
                // while GpsState.vibrator is still null.
                Vibrator vibrator = GpsState.vibrator;
                if (vibrator != null) {
                    vibrator.cancel();
                }
            }
        } else {
            // Outside tracking, the beep is paused only when the sound preference is on.
            if (GpsState.beepPlayer != null && (Boolean)AppUtils.getPreference(activity, "sound", Boolean.FALSE)) {
                MediaPlayer player = GpsState.beepPlayer;
                Intrinsics.checkNotNull(player);
                if (player.isPlaying()) {
                    MediaPlayer playingPlayer = GpsState.beepPlayer;
                    Intrinsics.checkNotNull(playingPlayer);
                    playingPlayer.pause();
                }
            }

            if ((Boolean)AppUtils.getPreference(activity, "vibrate", Boolean.FALSE)) {
                Vibrator vibrator = GpsState.vibrator;
                if (vibrator != null) {
                    vibrator.cancel();
                }
            }
        }

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    /**
     * The activity is used to read preferences and to get the vibrator service.
     */
    public LocationTracker(MainActivity activity) {
        this.activity = activity;
    }

}
