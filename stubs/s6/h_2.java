/*
 * Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener (shrunk name s6.h).
 */
package s6;

import v4.m_2;

public interface h_2 {
    void c(m_2 consentForm);
}
