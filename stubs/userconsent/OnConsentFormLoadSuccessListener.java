/*
 * Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener.
 */
package userconsent;

public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}
