/*
 * Stand-in for the Mobile Ads SDK's MediaView: the frame a native ad's main image or video would
 * fill. The stand-in's plain ad has neither, so it stays empty.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
