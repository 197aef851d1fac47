/*
 * Stand-in for the Mobile Ads SDK's ad loader builder settings: setNativeAdListener sets the native
 * ad listener, setAdListener the ad listener, setNativeAdOptions the native ad options (which change
 * nothing for the plain ad).
 */
package com.google.android.gms.internal.ads;

public final class AdLoaderSettings {
    public final String adUnitId;
    public NativeAdLoadedListenerWrapper nativeListener;
    public AdListenerWrapper adListener;

    public AdLoaderSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdLoadedListenerWrapper nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void setAdListener(AdListenerWrapper adListener) {
        this.adListener = adListener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) {
    }
}
