/*
 * Stand-in for the Mobile Ads SDK's flag registry (shrunk name nk): a loads each flag from the
 * system property of its name, or keeps its default. N8 allows initialisation off the main thread.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class nk {
    public static final nk N8 = new nk("gads.init_on_bg_thread", true);
    public final String name;
    public Object value;

    public nk(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    public static void a(Context context) {
        N8.value = Boolean.parseBoolean(System.getProperty(N8.name, String.valueOf(N8.value)));
    }
}
