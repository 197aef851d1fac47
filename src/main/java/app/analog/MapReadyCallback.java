/*
 * Finishes the map setup once the map is ready. It registers a listener for the fragment,
 * publishes the map handle to MapFragment and enables the my-location layer. It then adds a marker
 * at the current GpsState location titled with the speed, opens its info window and moves the
 * camera there. From then on LocationObserver updates that marker on each fix.
 */
package app.analog;

import android.Manifest;
import android.location.Location;
import android.os.RemoteException;

import androidx.lifecycle.LiveData;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import compat.ColorCompat;
import app.ads.GpsState;
import app.ads.AppUtils;
import maps.MapHandle;
import maps.MapListenerAdapter;
import maps.OnMapReadyListener;
import markers.MarkerDelegate;
import model.MapException;
import model.MapWrapper;
import model.MarkerOptionsSpec;
import remote.MapRemote;
import util.MathUtil;

public final class MapReadyCallback implements OnMapReadyListener {
    public final MapFragment fragment;

    @Override
    public final void onMapReady(MapHandle mapHandle) {
        MapFragment mapFragment = fragment;
        MapEventListener mapEventListener = new MapEventListener(mapFragment);
        MapRemote mapRemote = mapHandle.remote;
        try {
            mapRemote.setListener(new MapListenerAdapter(mapEventListener));
            // Publishing the map here lets LocationObserver and onResume start using it.
            mapFragment.map = mapHandle;
            ColorCompat.checkSelfPermission(mapFragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION);
            MapHandle mapHandle2 = mapFragment.map;
            if (mapHandle2 != null) {
                MapRemote mapRemote2 = mapHandle2.remote;
                try {
                    mapRemote2.enableMyLocation();
                } catch (RemoteException e) {
                    throw new MapException(e);
                }
            }
            MapHandle mapHandle3 = mapFragment.map;
            MapWrapper mapWrapper = null;
            if (mapHandle3 != null) {
                MarkerOptionsSpec markerOptionsSpec = new MarkerOptionsSpec();
                LiveData liveData = GpsState.locationLiveData;
                // The marker starts at the latest LiveData value. initMap is only reached after
                // the observer has seen a non-null fix.
                Object latitudeValue = liveData.getValue();
                double latitude = ((Location) latitudeValue).getLatitude();
                Object longitudeValue = liveData.getValue();
                markerOptionsSpec.position = new LatLng(latitude, ((Location) longitudeValue).getLongitude());
                Object speedUnit = AppUtils.getPreference(mapFragment.requireContext(), "speedUnit", "kmph");
                String title;
                if ("kmph".equals(speedUnit)) {
                    Object speedValue = liveData.getValue();
                    // Uses the same conversion as LocationObserver: 5 m/s gives 18 kmph, or about
                    // 11.18 mph on the other branch.
                    title = MathUtil.format(((Location) speedValue).getSpeed() * 3.6d) + " kmph";
                } else {
                    Object speedValue = liveData.getValue();
                    title = MathUtil.format(((Location) speedValue).getSpeed() * 2.23694d) + " mph";
                }
                markerOptionsSpec.title = title.toString();
                try {
                    MarkerDelegate markerDelegate = mapHandle3.remote.addMarker(markerOptionsSpec);
                    // A null delegate leaves the fragment's marker null, so later marker updates
                    // are skipped.
                    mapWrapper = markerDelegate != null ? new MapWrapper(markerDelegate) : null;
                } catch (RemoteException e8) {
                    throw new MapException(e8);
                }
            }
            mapFragment.marker = mapWrapper;
            if (mapWrapper != null) {
                // Opens the info window so the speed title is visible without a tap.
                mapWrapper.showInfoWindow();
            }
            LiveData liveData2 = GpsState.locationLiveData;
            Object latitudeValue2 = liveData2.getValue();
            double latitude2 = ((Location) latitudeValue2).getLatitude();
            Object longitudeValue2 = liveData2.getValue();
            LatLng latLng = new LatLng(latitude2, ((Location) longitudeValue2).getLongitude());
            // Zoom 18, tilt 0 and bearing 0, the same view onResume restores.
            CameraPosition cameraPosition = new CameraPosition(latLng, 18.0f, 0.0f, 0.0f);
            MapHandle mapHandle4 = mapFragment.map;
            if (mapHandle4 != null) {
                CameraUpdate update = CameraUpdateFactory.newCameraPosition(cameraPosition);
                ObjectWrapper cameraUpdate = (ObjectWrapper) update.wrappedUpdate;
                MapRemote mapRemote3 = mapHandle4.remote;
                try {
                    mapRemote3.moveCamera(cameraUpdate);
                } catch (RemoteException e9) {
                    throw new MapException(e9);
                }
            }
        } catch (RemoteException e10) {
            throw new MapException(e10);
        }
    }

    public MapReadyCallback(MapFragment mapFragment) {
        fragment = mapFragment;
    }
}
