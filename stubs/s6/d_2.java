/*
 * Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener (shrunk name s6.d).
 */
package s6;

public interface d_2 {
    void onConsentInfoUpdateSuccess();
}
