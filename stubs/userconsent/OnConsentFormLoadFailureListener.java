/*
 * Stand-in for the User Messaging Platform's OnConsentFormLoadFailureListener.
 */
package userconsent;

public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
}
