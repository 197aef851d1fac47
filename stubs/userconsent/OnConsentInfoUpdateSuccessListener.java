/*
 * Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener.
 */
package userconsent;

public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
