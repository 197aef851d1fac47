/*
 * Stand-in for the User Messaging Platform's FormError: message is the message, errorCode the
 * error code.
 */
package userconsent;

public final class FormError {
    public final String message;
    public final int errorCode;

    public FormError(String message, int code) {
        this.message = message;
        errorCode = code;
    }

    @Override
    public String toString() {
        return "FormError(" + errorCode + ", " + message + ")";
    }
}
