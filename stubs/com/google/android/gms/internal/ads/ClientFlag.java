/*
 * Stand-in for the Mobile Ads SDK's client flags: INIT_BG_THREAD and INIT_BG_EXECUTOR choose
 * background initialisation on a new thread or on the SDK's executor; get reads the flag's system
 * property.
 */
package com.google.android.gms.internal.ads;

public final class ClientFlag {
    public static final ClientFlag INIT_BG_THREAD = new ClientFlag("gads.init_bg_thread");
    public static final ClientFlag INIT_BG_EXECUTOR = new ClientFlag("gads.init_bg_executor");
    public final String name;

    public ClientFlag(String name) {
        this.name = name;
    }

    public Object get() {
        return Boolean.getBoolean(name);
    }
}
