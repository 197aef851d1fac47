/*
 * Stand-in for Firebase's RemoteConfigComponent (shrunk name e8.n): c returns the default Remote
 * Config instance, made once.
 */
package e8;

import android.content.Context;

import config.RemoteConfig;

public final class n {
    public final Context context;
    private RemoteConfig defaultConfig;

    public n(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig c() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig(context);
        }
        return defaultConfig;
    }
}
