/*
 * Stand-in for the Mobile Ads SDK's mediation adapter creator (shrunk name hu). The stand-in
 * mediates nothing.
 */
package com.google.android.gms.internal.ads;

public final class hu {
}
