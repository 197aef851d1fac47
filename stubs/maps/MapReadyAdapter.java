// Stand-in for Google Maps' internal wrapper of an OnMapReadyCallback (Google Maps is not served).
package maps;

import remote.MapRemote;

/** Hands a ready map to the app's callback as a MapHandle. */
public final class MapReadyAdapter {
    public final OnMapReadyListener callback;

    public MapReadyAdapter(OnMapReadyListener callback) {
        this.callback = callback;
    }

    public void onMapReady(MapRemote remote) {
        callback.onMapReady(new MapHandle(remote));
    }
}
