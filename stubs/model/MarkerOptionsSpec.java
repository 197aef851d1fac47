// Stand-in for Google Maps' MarkerOptions (Google Maps is not served).
package model;

import com.google.android.gms.maps.model.LatLng;

/** Where a new marker goes and its title. */
public final class MarkerOptionsSpec {
    public LatLng position;
    public String title;
}
