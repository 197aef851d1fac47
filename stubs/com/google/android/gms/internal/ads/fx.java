/*
 * Stand-in for the Mobile Ads SDK's wrapper of a native-ad loaded listener (shrunk name fx).
 */
package com.google.android.gms.internal.ads;

import x3.b_2;

public final class fx {
    public final b_2.OnNativeAdLoadedListener listener;

    public fx(b_2.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
