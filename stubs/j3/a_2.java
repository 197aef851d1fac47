/*
 * Stand-in for the Mobile Ads SDK's AdError (shrunk name j3.a): an error code, a message and the
 * domain that raised it.
 */
package j3;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + a + ", Message: " + b + ", Domain: " + c + " }";
    }
}
