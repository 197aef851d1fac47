/*
 * Stand-in for the Mobile Ads SDK's mediation adapter creator. The stand-in mediates nothing.
 */
package com.google.android.gms.internal.ads;

public final class MediationAdapterCreator {
}
