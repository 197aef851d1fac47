/*
 * Stand-in for the User Messaging Platform's internal error: toFormError turns it into the public
 * FormError.
 */
package userconsent;

public final class InternalFormError {
    public final String message;
    public final int code;

    public InternalFormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(message, code);
    }
}
