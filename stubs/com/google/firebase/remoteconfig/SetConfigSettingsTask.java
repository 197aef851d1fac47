/*
 * Stand-in for Firebase Remote Config's setConfigSettings task: stores the minimum fetch
 * interval in the config metadata.
 */
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

import config.RemoteConfig;

public final class SetConfigSettingsTask implements Callable<Void> {
    public final RemoteConfig remoteConfig;
    public final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsTask(RemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.metadataClient.preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
