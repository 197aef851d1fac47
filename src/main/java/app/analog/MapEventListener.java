/*
 * Carries the MapFragment for the map listener that MapReadyCallback registers.
 */
package app.analog;

import maps.MapHandle;

public final class MapEventListener implements MapHandle.Listener {
    public final MapFragment fragment;

    public MapEventListener(MapFragment mapFragment) {
        fragment = mapFragment;
    }
}
