/*
 * Stand-in for the Mobile Ads SDK's client flags (shrunk name wl): a and b choose background
 * initialisation on a new thread or on the SDK's executor; d reads the flag's system property.
 */
package com.google.android.gms.internal.ads;

public final class wl {
    public static final wl a = new wl("gads.init_bg_thread");
    public static final wl b = new wl("gads.init_bg_executor");
    public final String name;

    public wl(String name) {
        this.name = name;
    }

    public Object d() {
        return Boolean.getBoolean(name);
    }
}
