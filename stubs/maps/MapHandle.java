// Stand-in for Google Maps' GoogleMap (Google Maps is not served).
package maps;

import remote.MapRemote;

/** The app's handle on a map; the calls go to remote. */
public final class MapHandle {
    /** A listener the app registers on the map. */
    public interface Listener {
    }

    public final MapRemote remote;

    public MapHandle(MapRemote remote) {
        this.remote = remote;
    }
}
