/*
 * Stand-in for the Mobile Ads SDK's executors (shrunk name l30): a runs each task on a new thread,
 * b on one shared background thread.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class l30 {
    public static final Executor a = runnable -> new Thread(runnable).start();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
