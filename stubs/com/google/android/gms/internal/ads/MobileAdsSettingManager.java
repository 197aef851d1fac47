/*
 * Stand-in for the Mobile Ads SDK's settings manager behind MobileAds.initialize: listenerLock
 * guards the waiting listeners and the "initializing" and "initialized" flags, setupLock the setup,
 * and manager is the manager that reports completion.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import adevents.AdEvent;
import adevents.AdListener;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object listenerLock = new Object();
    public final ArrayList<AdListener> waitingListeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object setupLock = new Object();
    public Manager manager;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** The initialisation status handed to the listeners. */
    public AdEvent getInitializationStatus() {
        return new AdEvent();
    }

    /** Creates the manager once. */
    public void createManager(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
    }

    /**
     * Runs the initialisation; the manager then calls the listener registered with
     * setInitializationListener.
     */
    public void runInitialization(Context context) {
        manager.listener.onInitializationComplete();
    }

    /** The SDK's settings manager: keeps the completion listener. */
    public static final class Manager {
        InitializationCompleteListener listener;

        public void setInitializationListener(InitializationCompleteListener listener) throws RemoteException {
            this.listener = listener;
        }

        /** The stand-in mediates nothing, so the adapter creator is not needed. */
        public void setAdapterCreator(MediationAdapterCreator adapterCreator) throws RemoteException {
        }
    }
}
