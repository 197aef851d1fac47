/*
 * Process-wide static holder shared by the location, satellite and sound code. The location
 * manager, listeners, vibrator, beep player, latest-location LiveData and counters live here, so
 * separate components read and write the same values without passing them around.
 */
package app.ads;

import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import kotlin.jvm.internal.Intrinsics;

public final class GpsState {
    /**
     * Returns the manager, or throws an uninitialized-property exception if nothing has assigned
     * it yet. It must therefore be set before the first call.
     */
    public static final LocationManager getLocationManager() {
        LocationManager locationManager = GpsState.locationManager;
        if (locationManager != null) {
            return locationManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locationManager");
        throw null;
    }

    public static final androidx.lifecycle.MutableLiveData<Location> locationLiveData = new androidx.lifecycle.MutableLiveData<>();
    public static int satelliteCount = 0;
    public static int fixCount = 0;
    public static int usedSatelliteCount = 0;
    public static LocationManager locationManager;
    public static Vibrator vibrator;
    public static MediaPlayer beepPlayer;
    public static LocationListener locationListener;
    public static GnssStatus.Callback satelliteListener;
    public static double currentSpeed = 0.0;
    public static int sampleCount = 0;
}
