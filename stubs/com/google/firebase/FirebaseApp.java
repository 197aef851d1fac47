/*
 * Stand-in for FirebaseApp: getInstance returns the default app of the running application, made
 * on first use with its context (the real one gets it from Firebase's init provider);
 * checkNotDeleted checks it is usable; components holds its components.
 */
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;
    public final Context context;
    public final Components components;

    public FirebaseApp(Context context) {
        this.context = context;
        components = new Components(this);
    }

    public static synchronized FirebaseApp getInstance() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
        // A different current application gets a new app here, while Firebase keeps one default
        // app per process once it is initialised.
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    /** The stand-in's app is never deleted, so it is always usable. */
    public void checkNotDeleted() {
    }

    /** The app's components by type: the Remote Config component. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public Components(FirebaseApp app) {
            components.put(RemoteConfigComponent.class, new RemoteConfigComponent(app.context));
        }

        public Object get(Class<?> type) {
            return components.get(type);
        }
    }
}
