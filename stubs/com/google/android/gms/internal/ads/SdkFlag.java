/*
 * Stand-in for the Mobile Ads SDK's flag registry: loadFlags loads each flag from the system
 * property of its name, or keeps its default. INIT_ON_BG_THREAD allows initialisation off the main
 * thread.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class SdkFlag {
    public static final SdkFlag INIT_ON_BG_THREAD = new SdkFlag("gads.init_on_bg_thread", true);
    public final String name;
    public Object value;

    public SdkFlag(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    public static void loadFlags(Context context) {
        INIT_ON_BG_THREAD.value = Boolean.parseBoolean(System.getProperty(INIT_ON_BG_THREAD.name, String.valueOf(INIT_ON_BG_THREAD.value)));
    }
}
