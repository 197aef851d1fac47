/*
 * Stand-in for the Mobile Ads SDK's native ad options. The stand-in's plain native ad has no
 * images, video or AdChoices, so the options change nothing.
 */
package com.google.android.gms.internal.ads;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                                 int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
                                 int swipeGestureDirection, boolean enableSwipeGesture) {
    }
}
