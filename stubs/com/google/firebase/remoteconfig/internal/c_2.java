/*
 * Stand-in for Firebase Remote Config's ConfigMetadataClient (shrunk name c): a holds the metadata
 * preferences.
 */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class c_2 {
    public final SharedPreferences a;

    public c_2(SharedPreferences preferences) {
        a = preferences;
    }
}
