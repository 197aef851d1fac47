// Stand-in for Google Maps' CameraUpdate (Google Maps is not served): holds the wrapped update in wrappedUpdate.
package com.google.android.gms.maps;

/** A camera update; wrappedUpdate is the wrapped update handed to moveCamera. */
public final class CameraUpdate {
    public final Object wrappedUpdate;

    public CameraUpdate(Object wrappedUpdate) {
        this.wrappedUpdate = wrappedUpdate;
    }
}
