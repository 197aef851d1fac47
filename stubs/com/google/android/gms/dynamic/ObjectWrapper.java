// Stand-in for Google Play services' ObjectWrapper as the Maps CameraUpdate uses it (Google Maps is not served).
package com.google.android.gms.dynamic;

import com.google.android.gms.maps.model.CameraPosition;

/** Wraps the camera position a camera update moves to. */
public final class ObjectWrapper {
    public final CameraPosition position;

    public ObjectWrapper(CameraPosition position) {
        this.position = position;
    }
}
