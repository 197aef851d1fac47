// Stand-in for the shrunk two-view binding of fragment_map (root p, map view q), kept under its short name.
package com.google.android.gms.internal.ads;

/** The map page's binding: the root layout and the map view. */
public final class lw {
    public final Object p;
    public final Object q;

    public lw(Object p, Object q) {
        this.p = p;
        this.q = q;
    }
}
