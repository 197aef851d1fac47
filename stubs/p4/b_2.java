// Stand-in for Google Play services' ObjectWrapper as the Maps CameraUpdate uses it (Google Maps is not served).
package p4;

import com.google.android.gms.maps.model.CameraPosition;

/** Wraps the camera position a camera update moves to. */
public final class b_2 {
    public final CameraPosition position;

    public b_2(CameraPosition position) {
        this.position = position;
    }
}
