/*
 * Stand-in for the Mobile Ads SDK's executors: NEW_THREAD runs each task on a new thread,
 * BACKGROUND on one shared background thread.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor NEW_THREAD = runnable -> new Thread(runnable).start();
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
}
