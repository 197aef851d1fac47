/*
 * Stand-in for the User Messaging Platform's OnConsentFormLoadFailureListener (shrunk name s6.g).
 */
package s6;

public interface g_2 {
    void b(f_2 error);
}
