/*
 * Stand-in for Firebase Remote Config's ConfigMetadataClient: preferences holds the metadata
 * preferences.
 */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
