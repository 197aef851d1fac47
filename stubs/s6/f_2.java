/*
 * Stand-in for the User Messaging Platform's FormError (shrunk name s6.f): a is the message, b the
 * error code.
 */
package s6;

public final class f_2 {
    public final String a;
    public final int b;

    public f_2(String message, int code) {
        a = message;
        b = code;
    }

    @Override
    public String toString() {
        return "FormError(" + b + ", " + a + ")";
    }
}
