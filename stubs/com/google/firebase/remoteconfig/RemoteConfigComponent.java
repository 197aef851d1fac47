/*
 * Stand-in for Firebase's RemoteConfigComponent: getDefault returns the default Remote Config
 * instance, made once.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import config.RemoteConfig;

public final class RemoteConfigComponent {
    public final Context context;
    private RemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig(context);
        }
        return defaultConfig;
    }
}
