// Stand-in for Google Maps' Marker (Google Maps is not served).
package model;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import markers.MarkerDelegate;

/** The app's handle on a marker; the calls go to delegate. */
public final class MapWrapper {
    public final MarkerDelegate delegate;

    public MapWrapper(MarkerDelegate delegate) {
        this.delegate = delegate;
    }

    public void showInfoWindow() {
        try {
            delegate.showInfoWindow();
        } catch (RemoteException e) {
            throw new MapException(e);
        }
    }

    public void setPosition(LatLng position) {
        try {
            delegate.setPosition(position);
        } catch (RemoteException e) {
            throw new MapException(e);
        }
    }
}
