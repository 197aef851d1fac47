// Stand-in for Google Maps' CameraUpdateFactory (Google Maps is not served).
package a5;

import com.google.android.gms.internal.ads.be0;
import com.google.android.gms.maps.model.CameraPosition;

/** Builds camera updates. */
public final class d_2 {
    /** An update that moves the camera to the given position. */
    public static be0 g(CameraPosition position) {
        return new be0(new p4.b_2(position));
    }
}
