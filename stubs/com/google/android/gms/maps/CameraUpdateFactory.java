// Stand-in for Google Maps' CameraUpdateFactory (Google Maps is not served).
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;

/** Builds camera updates. */
public final class CameraUpdateFactory {
    /** An update that moves the camera to the given position. */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(new ObjectWrapper(position));
    }
}
