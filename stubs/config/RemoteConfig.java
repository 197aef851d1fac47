/*
 * Stand-in for FirebaseRemoteConfig: executor is its executor (the main thread), fetchHandler its
 * fetch handler, configRepository reads the activated values.
 */
package config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

public final class RemoteConfig {
    public final Executor executor;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigRepository configRepository = new ConfigRepository();

    public RemoteConfig(Context context) {
        executor = new Handler(Looper.getMainLooper())::post;
        fetchHandler = new ConfigFetchHandler(context, executor);
    }

    public String getString(String key) {
        return configRepository.getString(key);
    }

    public boolean getBoolean(String key) {
        return configRepository.getBoolean(key);
    }
}
