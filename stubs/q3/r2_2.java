/*
 * Stand-in for the Mobile Ads SDK's initialisation-complete listener (shrunk name q3.r2): marks the
 * manager initialised and tells each waiting listener.
 */
package q3;

import java.util.ArrayList;

import adevents.AdListener;

public final class r2_2 {
    public final s2_2 manager;

    public r2_2(s2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList<AdListener> listeners;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (AdListener listener : listeners) {
            listener.onAdEvent(manager.b());
        }
    }
}
