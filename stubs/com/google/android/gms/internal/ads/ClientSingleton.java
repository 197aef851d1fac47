/*
 * Stand-in for the Mobile Ads SDK's client singleton: INSTANCE is the instance, flags its flag
 * reader, whose getValue returns a flag's value.
 */
package com.google.android.gms.internal.ads;

public final class ClientSingleton {
    public static final ClientSingleton INSTANCE = new ClientSingleton();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object getValue(SdkFlag flag) {
            return flag.value;
        }
    }
}
