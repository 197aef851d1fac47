/*
 * Stand-in for the User Messaging Platform's ConsentForm.OnConsentFormDismissedListener:
 * onConsentFormDismissed gets null on a normal close, else the error.
 */
package userconsent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
}
