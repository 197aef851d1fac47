/*
 * Holds the map fragment's root and MapView, passed in already found.
 */
package databinding;

import android.widget.FrameLayout;

import com.google.android.gms.maps.MapView;

/**
 * View binding of fragment_map: the root layout and the map view.
 */
public final class FragmentMapBinding {
    public final FrameLayout root;
    public final MapView mapView;

    public FragmentMapBinding(FrameLayout root, MapView mapView) {
        this.root = root;
        this.mapView = mapView;
    }
}
