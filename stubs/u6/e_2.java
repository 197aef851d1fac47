/*
 * Stand-in for FirebaseApp (shrunk name u6.e): b returns the default app of the running
 * application, made on first use with its context (the real one gets it from Firebase's init
 * provider); a checks it is usable; d holds its components.
 */
package u6;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import e8.n;

public final class e_2 {
    private static e_2 instance;
    public final Context context;
    public final Components d;

    public e_2(Context context) {
        this.context = context;
        d = new Components(this);
    }

    public static synchronized e_2 b() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
        if (instance == null || instance.context != application) {
            instance = new e_2(application);
        }
        return instance;
    }

    /** The stand-in's app is never deleted, so it is always usable. */
    public void a() {
    }

    /** The app's components by type: the Remote Config component. */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public Components(e_2 app) {
            components.put(n.class, new n(app.context));
        }

        public Object a(Class<?> type) {
            return components.get(type);
        }
    }
}
