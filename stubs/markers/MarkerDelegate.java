// Stand-in for Google Maps' marker delegate (Google Maps is not served): the marker's state in memory.
package markers;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/** A marker on the map: where it is, its title and whether its info window shows. */
public final class MarkerDelegate {
    public LatLng position;
    public String title;
    public boolean infoWindowShown;

    public MarkerDelegate(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public void setTitle(String title) throws RemoteException {
        this.title = title;
    }

    public void setPosition(LatLng position) throws RemoteException {
        this.position = position;
    }

    public void showInfoWindow() throws RemoteException {
        infoWindowShown = true;
    }
}
