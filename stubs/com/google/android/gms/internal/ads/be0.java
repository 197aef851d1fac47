// Stand-in for the shrunk Google Maps CameraUpdate (Google Maps is not served): holds the wrapped update in q.
package com.google.android.gms.internal.ads;

/** A camera update; q is the wrapped update handed to moveCamera. */
public final class be0 {
    public final Object q;

    public be0(Object q) {
        this.q = q;
    }
}
