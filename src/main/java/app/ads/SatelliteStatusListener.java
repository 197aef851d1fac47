/*
 * GNSS status callback that records two values into GpsState: the total number of satellites
 * reported, and how many of them the current fix uses, found by checking every satellite index.
 */
package app.ads;

import android.location.GnssStatus;

import kotlin.jvm.internal.Intrinsics;

public final class SatelliteStatusListener extends GnssStatus.Callback {
    @Override
    public final void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        Intrinsics.checkNotNullParameter(gnssStatus, "status");
        super.onSatelliteStatusChanged(gnssStatus);
        GpsState.satelliteCount = gnssStatus.getSatelliteCount();
        int i = 0;
        int satelliteCount = gnssStatus.getSatelliteCount();
        // count the satellites used in the current fix
        for (int i2 = 0; i2 < satelliteCount; i2++) {
            if (gnssStatus.usedInFix(i2)) {
                i++;
            }
        }
        // Written once after the loop. Example: 12 reported with 7 used gives 12 and 7.
        GpsState.usedSatelliteCount = i;
    }
}
