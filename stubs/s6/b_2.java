/*
 * Stand-in for the User Messaging Platform's ConsentForm.OnConsentFormDismissedListener (shrunk
 * name s6.b): a gets null on a normal close, else the error.
 */
package s6;

public interface b_2 {
    void a(f_2 error);
}
