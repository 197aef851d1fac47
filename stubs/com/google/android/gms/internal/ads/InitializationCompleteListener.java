/*
 * Stand-in for the Mobile Ads SDK's initialisation-complete listener: marks the manager initialised
 * and tells each waiting listener.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

import adevents.AdListener;

public final class InitializationCompleteListener {
    public final MobileAdsSettingManager manager;

    public InitializationCompleteListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        ArrayList<AdListener> listeners;
        synchronized (manager.listenerLock) {
            manager.initializing = false;
            manager.initialized = true;
            listeners = new ArrayList<>(manager.waitingListeners);
            manager.waitingListeners.clear();
        }
        for (AdListener listener : listeners) {
            listener.onAdEvent(manager.getInitializationStatus());
        }
    }
}
