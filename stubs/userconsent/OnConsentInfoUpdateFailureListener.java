/*
 * Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener.
 */
package userconsent;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
