// Stand-in for Google Maps' com.google.android.gms.maps.MapView (Google Maps is not served): an empty
// frame whose map state (markers, camera) lives in memory behind its lifecycleHelper.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import maps.MapViewHandle;

/** A view that hosts a map; lifecycle calls and map requests go through lifecycleHelper. */
public class MapView extends FrameLayout {
    public final MapViewHandle lifecycleHelper = new MapViewHandle(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
