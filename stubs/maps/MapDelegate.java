// Stand-in for Google Maps' MapView delegate (Google Maps is not served): the map lives in memory.
package maps;

import android.os.Bundle;
import android.os.RemoteException;

import remote.MapRemote;

/** The created map view: its lifecycle state and its map. */
public final class MapDelegate {
    public final ViewDelegate viewDelegate = new ViewDelegate();

    /** Receives the map view's lifecycle calls and serves its map. */
    public static final class ViewDelegate {
        public final MapRemote map = new MapRemote();
        /** The last lifecycle call: "created", "resumed", "paused", "destroyed" or "lowMemory". */
        public String state;

        public void onCreate(Bundle savedInstanceState) throws RemoteException {
            state = "created";
        }

        public void onResume() throws RemoteException {
            state = "resumed";
        }

        public void onPause() throws RemoteException {
            state = "paused";
        }

        public void onDestroy() throws RemoteException {
            state = "destroyed";
        }

        public void onLowMemory() throws RemoteException {
            state = "lowMemory";
        }

        /** The map is in memory, so it is ready at once. */
        public void getMapAsync(MapReadyAdapter callback) throws RemoteException {
            callback.onMapReady(map);
        }
    }
}
