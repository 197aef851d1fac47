// Stand-in for Google Maps' OnMapReadyCallback (Google Maps is not served).
package maps;

/** Told when the map can be used. */
public interface OnMapReadyListener {
    void onMapReady(MapHandle map);
}
