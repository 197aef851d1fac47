/*
 * Stand-in for the Mobile Ads SDK's background initialisation task (shrunk name q3.p2): runs the
 * manager's initialisation on the executor it is given to.
 */
package q3;

import android.content.Context;

public class p2_2 implements Runnable {
    private final s2_2 manager;
    private final Context context;

    public p2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
