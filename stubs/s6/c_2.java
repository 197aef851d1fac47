/*
 * Stand-in for the User Messaging Platform's OnConsentInfoUpdateFailureListener (shrunk name s6.c).
 */
package s6;

public interface c_2 {
    void a(f_2 error);
}
