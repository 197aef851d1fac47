/*
 * Stand-in for Firebase Remote Config's setConfigSettings task (shrunk name e8.d): stores the
 * minimum fetch interval in the config metadata.
 */
package e8;

import java.util.concurrent.Callable;

import config.RemoteConfig;

public final class d_2 implements Callable<Void> {
    public final RemoteConfig remoteConfig;
    public final l_2 settings;

    public d_2(RemoteConfig remoteConfig, l_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.e.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
