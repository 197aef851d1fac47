/*
 * Stand-in for the Mobile Ads SDK's background initialisation task: runs the manager's
 * initialisation on the executor it is given to.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class BackgroundInitializationTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public BackgroundInitializationTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.runInitialization(context);
    }
}
