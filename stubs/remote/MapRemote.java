// Stand-in for Google Maps' map delegate (Google Maps is not served): markers, camera and layers in memory.
package remote;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

import maps.MapListenerAdapter;
import markers.MarkerDelegate;
import model.MarkerOptionsSpec;

/** The map itself: its listener, my-location layer, markers and camera. */
public final class MapRemote {
    public MapListenerAdapter listener;
    public boolean myLocationEnabled;
    public final List<MarkerDelegate> markers = new ArrayList<>();
    public CameraPosition camera;

    public void setListener(MapListenerAdapter listener) throws RemoteException {
        this.listener = listener;
    }

    public void enableMyLocation() throws RemoteException {
        myLocationEnabled = true;
    }

    /**
     * Only adds the marker to the list and draws nothing, unlike a real map, which renders the new
     * marker.
     */
    public MarkerDelegate addMarker(MarkerOptionsSpec options) throws RemoteException {
        MarkerDelegate marker = new MarkerDelegate(options.position, options.title);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(ObjectWrapper update) throws RemoteException {
        camera = update.position;
    }
}
