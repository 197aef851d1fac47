/*
 * Stand-in for the Mobile Ads SDK's background initialisation task (shrunk name q3.p2): runs the
 * manager's initialisation on the executor it is given to.
 */
package q3;

import android.content.Context;

public final class p2_2 implements Runnable {
    public final s2_2 manager;
    public final Context context;

    public p2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
