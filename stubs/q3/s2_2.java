/*
 * Stand-in for the Mobile Ads SDK's settings manager behind MobileAds.initialize (shrunk name
 * q3.s2): a holds the listener lock, b the waiting listeners, c "initialising", d "initialised",
 * e the setup lock, f the manager that reports completion.
 */
package q3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.hu;

import java.util.ArrayList;

import adevents.AdEvent;
import adevents.AdListener;

public final class s2_2 {
    private static s2_2 instance;
    public final Object a = new Object();
    public final ArrayList<AdListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Manager f;

    public static synchronized s2_2 c() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    /** The initialisation status handed to the listeners. */
    public AdEvent b() {
        return new AdEvent();
    }

    /** Creates the manager once. */
    public void a(Context context) {
        if (f == null) {
            f = new Manager();
        }
    }

    /** Runs the initialisation; the manager then calls the listener registered with k1. */
    public void e(Context context) {
        f.listener.a();
    }

    /** The SDK's settings manager: keeps the completion listener. */
    public static final class Manager {
        r2_2 listener;

        public void k1(r2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        /** The stand-in mediates nothing, so the adapter creator is not needed. */
        public void B1(hu adapterCreator) throws RemoteException {
        }
    }
}
