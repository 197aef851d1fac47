// Stand-in for Google Maps' internal wrapper of a map listener (Google Maps is not served).
package maps;

/** Carries the app's map listener to the map. */
public final class MapListenerAdapter {
    public final MapHandle.Listener listener;

    public MapListenerAdapter(MapHandle.Listener listener) {
        this.listener = listener;
    }
}
