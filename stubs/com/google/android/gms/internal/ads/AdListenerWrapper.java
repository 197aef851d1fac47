/*
 * Stand-in for the Mobile Ads SDK's wrapper of an app AdListener.
 */
package com.google.android.gms.internal.ads;

import adtypes.AdListener;

public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
