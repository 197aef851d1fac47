/*
 * Hosts a map view that follows the device's GPS location. onCreateView builds the binding that
 * the other methods read. onViewCreated creates and resumes the map view, initialises Maps and
 * starts observing GpsState.locationLiveData through LocationObserver. The first fix triggers
 * initMap, whose MapReadyCallback stores the map and marker and centres the camera, and later
 * fixes update that marker. The lifecycle callbacks forward pause, low memory and destroy to the
 * map view's delegate, or trim the lifecycle helper's pending states when no delegate exists yet.
 */
package app.analog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.ads.GpsState;
import databinding.FragmentMapBinding;
import deferred.CreateCallback;
import deferred.MapViewHelper;
import deferred.ResumeCallback;
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R;
import maps.MapDelegate;
import maps.MapHandle;
import maps.MapReadyAdapter;
import maps.MapViewHandle;
import model.MapException;
import model.MapWrapper;
import remote.MapRemote;
import utils.ViewUtils;

public final class MapFragment extends Fragment {
    /**
     * Set in onCreateView. The lifecycle methods use it without a null check, so they need the
     * view to have been created.
     */
    public FragmentMapBinding binding;
    /**
     * Set by MapReadyCallback and null until the map is ready.
     */
    public MapHandle map;
    /**
     * Set by MapReadyCallback; it stays null if adding the marker returned no delegate, which
     * turns every marker update into a no-op.
     */
    public MapWrapper marker;
    /**
     * Ensures initMap runs once per fragment instance; onResume also uses it to tell whether the
     * map has been centred yet.
     */
    public boolean firstFixDone;
    /**
     * A single observer per fragment, so registering again on a new view lifecycle reuses the same
     * instance.
     */
    public final LocationObserver locationObserver = new LocationObserver(this);

    @Override
    public final void onPause() {
        super.onPause();
        FragmentMapBinding fragmentMapBinding = binding;
        MapViewHelper mapViewHelper = fragmentMapBinding.mapView.lifecycleHelper;
        MapDelegate mapDelegate = mapViewHelper.delegate;
        if (mapDelegate != null) {
            try {
                mapDelegate.viewDelegate.onPause();
            } catch (RemoteException e8) {
                throw new MapException(e8);
            }
        } else {
            // With no delegate yet there is nothing to pause, so the queued lifecycle states are
            // trimmed instead.
            mapViewHelper.removePendingStates(5);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentMapBinding mapViewBinding = this.binding;
        MapViewHandle mapViewHandle = mapViewBinding.mapView.lifecycleHelper;
        mapViewHandle.runWhenReady(null, new ResumeCallback(mapViewHandle));
        // Re-centres only after the map is ready and a first fix has been handled.
        if (this.map != null && this.firstFixDone) {
            MapWrapper marker = this.marker;
            if (marker != null) {
                marker.showInfoWindow();
            }
            LiveData liveData = GpsState.locationLiveData;
            Object latitudeValue = liveData.getValue();
            double latitude = ((Location) latitudeValue).getLatitude();
            Object longitudeValue = liveData.getValue();
            // Centres on the current location at zoom 18 with no tilt and a north-up bearing, the
            // same view MapReadyCallback sets.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, ((Location) longitudeValue).getLongitude()), 18.0f, 0.0f, 0.0f));
            MapHandle map = this.map;
            if (map != null) {
                MapRemote mapRemote = map.remote;
                try {
                    mapRemote.moveCamera((ObjectWrapper) cameraUpdate.wrappedUpdate);
                } catch (RemoteException e8) {
                    throw new MapException(e8);
                }
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentMapBinding fragmentMapBinding = this.binding;
        MapView mapView = fragmentMapBinding.mapView;
        MapViewHandle mapViewHandle = mapView.lifecycleHelper;
        // Creating the map view may touch the disk, so the thread policy is relaxed meanwhile
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            // Creates the map view with the saved state. If no delegate results, the view shows
            // its unavailable message.
            mapViewHandle.runWhenReady(savedInstanceState, new CreateCallback(mapViewHandle, savedInstanceState));
            if (mapViewHandle.delegate == null) {
                MapViewHelper.showUnavailableMessage(mapView);
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        FragmentMapBinding fragmentMapBinding2 = this.binding;
        MapViewHandle mapViewHandle2 = fragmentMapBinding2.mapView.lifecycleHelper;
        // The map view is resumed straight after creation, separately from the fragment's own
        // onResume.
        mapViewHandle2.runWhenReady(null, new ResumeCallback(mapViewHandle2));
        try {
            Context applicationContext = requireContext().getApplicationContext();
            // Maps initialisation runs under a lock on MapsInitializer. A failure is printed and
            // the fragment carries on.
            synchronized (MapsInitializer.class) {
                MapsInitializer.initialize(applicationContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LiveData liveData = GpsState.locationLiveData;
        // Updates stop when the fragment's view is destroyed.
        liveData.observe(getViewLifecycleOwner(), locationObserver);
    }

    /**
     * Requests the map asynchronously, and MapReadyCallback completes the setup. The precondition
     * throws unless this runs on the main thread.
     */
    public final void initMap() {
        FragmentMapBinding mapViewBinding = this.binding;
        MapView mapView = mapViewBinding.mapView;
        MapReadyCallback callback = new MapReadyCallback(this);
        com.google.android.gms.common.internal.Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        MapViewHandle mapViewHandle = mapView.lifecycleHelper;
        MapDelegate mapDelegate = mapViewHandle.delegate;
        if (mapDelegate != null) {
            try {
                mapDelegate.viewDelegate.getMapAsync(new MapReadyAdapter(callback));
            } catch (RemoteException e8) {
                throw new MapException(e8);
            }
        } else {
            // Delivered once the map view delegate has been created
            mapViewHandle.pendingCallbacks.add(callback);
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        FragmentMapBinding fragmentMapBinding = this.binding;
        MapView mapView = fragmentMapBinding.mapView;
        MapDelegate mapDelegate = mapView.lifecycleHelper.delegate;
        if (mapDelegate != null) {
            try {
                mapDelegate.viewDelegate.onLowMemory();
            } catch (RemoteException e8) {
                throw new MapException(e8);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_map, container, false);
        // The layout must contain R.id.map; otherwise this throws with the resource name in the
        // message.
        MapView mapView = (MapView) ViewUtils.findChildViewById(view, R.id.map);
        if (mapView == null) {
            String resourceName = view.getResources().getResourceName(R.id.map);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a FrameLayout, and it becomes the binding's root.
        FrameLayout layout = (FrameLayout) view;
        this.binding = new FragmentMapBinding(layout, mapView);
        return layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FragmentMapBinding fragmentMapBinding = this.binding;
        MapViewHelper mapViewHelper = fragmentMapBinding.mapView.lifecycleHelper;
        MapDelegate mapDelegate = mapViewHelper.delegate;
        if (mapDelegate != null) {
            try {
                mapDelegate.viewDelegate.onDestroy();
            } catch (RemoteException e8) {
                throw new MapException(e8);
            }
        } else {
            // With no delegate there is nothing to destroy, so the pending states are trimmed
            // instead.
            mapViewHelper.removePendingStates(1);
        }
    }
}
