/*
 * Publishes two satellite counts into GpsState each time a satellite status event arrives; other
 * events are ignored. It reads the location manager's status once to count satellites used in the
 * current fix (usedSatelliteCount). It reads the status again to count all reported satellites
 * (satelliteCount).
 */
package app.ads;

import android.location.GpsSatellite;
import android.location.GpsStatus;

import java.util.Collection;

public final class GpsStatusListener implements GpsStatus.Listener {
    @Override
    public final void onGpsStatusChanged(int event) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            GpsStatus status = GpsState.getLocationManager().getGpsStatus(null);
            int satelliteCount = 0;
            Iterable<GpsSatellite> satellites;
            int usedCount;
            // A null status, null list or empty collection gives a used count of 0 without
            // iterating.
            if (status != null && (satellites = status.getSatellites()) != null
                    && (!(satellites instanceof Collection) || !((Collection) satellites).isEmpty())) {
                usedCount = 0;
                // Counts only satellites whose usedInFix() is true: 9 reported with 5 in the fix
                // gives usedCount 5.
                for (GpsSatellite satellite : satellites) {
                    // The check throws if the int counter wraps past Integer.MAX_VALUE.
                    if (satellite.usedInFix() && ++usedCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            } else {
                usedCount = 0;
            }

            GpsState.usedSatelliteCount = usedCount;
            // The status is fetched again, so the total can come from a later snapshot than the
            // used count.
            GpsStatus currentStatus = GpsState.getLocationManager().getGpsStatus(null);
            if (currentStatus != null) {
                Iterable<GpsSatellite> allSatellites = currentStatus.getSatellites();
                if (allSatellites != null) {
                    // A Collection gives its size directly; any other Iterable is counted one by
                    // one with the same overflow check.
                    if (allSatellites instanceof Collection) {
                        satelliteCount = ((Collection) allSatellites).size();
                    } else {
                        for (GpsSatellite satellite : allSatellites) {
                            if (++satelliteCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
            }

            GpsState.satelliteCount = satelliteCount;
        }

    }
}
