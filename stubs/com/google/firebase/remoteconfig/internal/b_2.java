/*
 * Stand-in for Firebase Remote Config's ConfigFetchHandler (shrunk name b): c its executor, e the
 * cache of fetched values, g the metadata, h the custom headers, i the default minimum fetch
 * interval (12 hours). The fetch itself is f8.i_2.
 */
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import config.ConfigContainer;

public final class b_2 {
    public static final long i = 43200L;
    public final Context context;
    public final Executor c;
    public final ConfigContainer e = new ConfigContainer();
    public final c_2 g;
    public final Map<String, String> h = new HashMap<>();

    public b_2(Context context, Executor executor) {
        this.context = context;
        c = executor;
        g = new c_2(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }
}
