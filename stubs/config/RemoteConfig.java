/*
 * Stand-in for FirebaseRemoteConfig (shrunk name e8.g; the recovered sources also call it
 * remoteconfig.RemoteConfig): b is its executor (the main thread), e its fetch handler,
 * configRepository reads the activated values.
 */
package config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.concurrent.Executor;

public final class RemoteConfig {
    public final Executor b;
    public final b_2 e;
    public final ConfigRepository configRepository = new ConfigRepository();

    public RemoteConfig(Context context) {
        b = new Handler(Looper.getMainLooper())::post;
        e = new b_2(context, b);
    }

    public String getString(String key) {
        return configRepository.getString(key);
    }

    public boolean getBoolean(String key) {
        return configRepository.getBoolean(key);
    }
}
