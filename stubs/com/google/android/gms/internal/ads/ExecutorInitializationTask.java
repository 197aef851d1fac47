/*
 * Stand-in for the Mobile Ads SDK's other background initialisation task, the one given to the
 * SDK's executor: the same work as BackgroundInitializationTask.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ExecutorInitializationTask extends BackgroundInitializationTask {
    public ExecutorInitializationTask(MobileAdsSettingManager manager, Context context) {
        super(manager, context);
    }
}
