/*
 * Stand-in for the Mobile Ads SDK's background initialisation task (shrunk name q3.q2): runs the
 * manager's initialisation on the executor it is given to.
 */
package q3;

import android.content.Context;

public final class q2_2 implements Runnable {
    public final s2_2 manager;
    public final Context context;

    public q2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
