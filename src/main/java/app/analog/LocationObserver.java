/*
 * Turns each location update into the map marker's speed title and position. MapFragment registers
 * it on GpsState.locationLiveData. Each update rewrites the marker title and moves the marker. On
 * the first non-null fix it asks the fragment to build the map through initMap, whose callback
 * later sets the fragment's map and marker. Until that callback runs the marker is null, so only
 * the first-fix step has any effect.
 */
package app.analog;

import android.location.Location;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;

import app.ads.AppUtils;
import model.MapException;
import model.MapWrapper;
import util.MathUtil;

public final class LocationObserver implements Observer {
    public final MapFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Location location = (Location) obj;
        MapFragment mapFragment = fragment;
        // Skip updates once the fragment has no context, because requireContext below would throw.
        if (mapFragment.getContext() == null) {
            return;
        }
        try {
            if (location != null) {
                MapWrapper marker = mapFragment.marker;
                if (marker != null) {
                    // Any stored unit other than "kmph", including a missing one that defaults to
                    // "kmph" only when absent, is shown in miles per hour.
                    Object speedUnit = AppUtils.getPreference(mapFragment.requireContext(), "speedUnit", "kmph");
                    // getSpeed is in metres per second, so 10 m/s becomes 10 × 3.6 = 36 kmph or 10
                    // × 2.23694 ≈ 22.37 mph before MathUtil.format.
                    String title = ("kmph".equals(speedUnit) ? MathUtil.format(location.getSpeed() * 3.6d) + " kmph" : MathUtil.format(location.getSpeed() * 2.23694d) + " mph").toString();
                    try {
                        marker.delegate.setTitle(title);
                    } catch (RemoteException e) {
                        throw new MapException(e);
                    }
                }
                MapWrapper marker2 = mapFragment.marker;
                if (marker2 != null) {
                    marker2.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                }
                // The map is set up once the first location fix arrives
                if (!mapFragment.firstFixDone) {
                    mapFragment.initMap();
                    // The flag is set only after initMap returns, so if initMap throws, a later
                    // fix calls it again.
                    mapFragment.firstFixDone = true;
                }
            } else {
                MapWrapper marker3 = mapFragment.marker;
                if (marker3 != null) {
                    // With no fix the title is "0 " plus the stored unit, for example "0 mph", and
                    // the marker is not moved.
                    String title = "0 ".concat((String) AppUtils.getPreference(mapFragment.requireContext(), "speedUnit", "kmph"));
                    try {
                        marker3.delegate.setTitle(title);
                    } catch (RemoteException e) {
                        throw new MapException(e);
                    }
                }
            }
            MapWrapper marker4 = mapFragment.marker;
            if (marker4 != null) {
                marker4.showInfoWindow();
            }
        } catch (OutOfMemoryError e2) {
            Toast.makeText(mapFragment.requireContext(), "Low memory, please close some apps and try again.", Toast.LENGTH_LONG).show();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    public LocationObserver(MapFragment mapFragment) {
        fragment = mapFragment;
    }
}
