/*
 * Stand-in for the Mobile Ads SDK's other background initialisation task (shrunk name q3.q2),
 * the one given to the SDK's executor: the same work as p2_2.
 */
package q3;

import android.content.Context;

public final class q2_2 extends p2_2 {
    public q2_2(s2_2 manager, Context context) {
        super(manager, context);
    }
}
