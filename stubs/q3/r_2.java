/*
 * Stand-in for the Mobile Ads SDK's client singleton (shrunk name q3.r): d is the instance, c its
 * flag reader, whose a returns a flag's value.
 */
package q3;

import com.google.android.gms.internal.ads.nk;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(nk flag) {
            return flag.value;
        }
    }
}
