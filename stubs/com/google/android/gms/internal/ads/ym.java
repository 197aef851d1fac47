/*
 * Stand-in for the Mobile Ads SDK's native ad options (shrunk name ym). The stand-in's plain native
 * ad has no images, video or AdChoices, so the options change nothing.
 */
package com.google.android.gms.internal.ads;

public final class ym {
    public ym(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean enableSwipeGesture) {
    }
}
