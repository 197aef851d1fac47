/*
 * Stand-in for FirebaseRemoteConfigSettings (shrunk name e8.l) and its Builder a_2: a is the
 * minimum fetch interval in seconds.
 */
package e8;

import com.google.firebase.remoteconfig.internal.b_2;

public final class l_2 {
    public final long a;

    public l_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public long a = b_2.i;
    }
}
