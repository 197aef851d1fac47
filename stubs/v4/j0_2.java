/*
 * Stand-in for the User Messaging Platform's main-thread handler (shrunk name v4.j0).
 */
package v4;

import android.os.Handler;
import android.os.Looper;

public final class j0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
