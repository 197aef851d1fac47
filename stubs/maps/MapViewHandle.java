// Stand-in for Google Maps' MapView lifecycle helper (Google Maps is not served).
package maps;

import android.os.RemoteException;

import com.google.android.gms.maps.MapView;

import java.util.ArrayList;
import java.util.List;

import deferred.MapViewHelper;
import model.MapException;

/** Makes the in-memory map delegate of a MapView and hands it the map requests made before. */
public final class MapViewHandle extends MapViewHelper {
    public final MapView view;
    public final List<OnMapReadyListener> pendingCallbacks = new ArrayList<>();

    public MapViewHandle(MapView view) {
        this.view = view;
    }

    @Override
    protected void createDelegate() {
        delegate = new MapDelegate();
        try {
            for (OnMapReadyListener callback : pendingCallbacks) {
                delegate.viewDelegate.getMapAsync(new MapReadyAdapter(callback));
            }
        } catch (RemoteException e) {
            throw new MapException(e);
        }
        pendingCallbacks.clear();
    }
}
