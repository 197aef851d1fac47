/*
 * Stand-in for the User Messaging Platform's internal error (shrunk name v4.g1): a turns it into
 * the public FormError.
 */
package v4;

import s6.f_2;

public final class g1_2 {
    public final String message;
    public final int code;

    public g1_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public f_2 a() {
        return new f_2(message, code);
    }
}
