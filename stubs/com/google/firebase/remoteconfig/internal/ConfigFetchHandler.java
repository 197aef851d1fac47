/*
 * Stand-in for Firebase Remote Config's ConfigFetchHandler: executor its executor,
 * fetchedConfigsCache the cache of fetched values, metadataClient the metadata, customHttpHeaders
 * the custom headers, DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS the default minimum fetch interval
 * (12 hours). The fetch itself is LocalJsonFetch.
 */
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import config.ConfigContainer;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final Context context;
    public final Executor executor;
    public final ConfigContainer fetchedConfigsCache = new ConfigContainer();
    public final ConfigMetadataClient metadataClient;
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        metadataClient = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }
}
