/*
 * Stand-in for the Mobile Ads SDK's wrapper of a native-ad loaded listener (shrunk name fx).
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class fx {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public fx(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
