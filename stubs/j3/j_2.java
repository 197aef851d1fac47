/*
 * Stand-in for the Mobile Ads SDK's LoadAdError (shrunk name j3.j): the AdError a failed load
 * reports.
 */
package j3;

public final class j_2 extends a_2 {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
