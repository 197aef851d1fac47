/*
 * Stand-in for the User Messaging Platform's ConsentRequestParameters. The stand-in's consent
 * information update asks no server, so the parameters carry nothing.
 */
package userconsent;

public final class RequestParameters {
    public RequestParameters(Builder builder) {
    }

    public static final class Builder {
        /**
         * Never read, unlike UMP's under-age-of-consent tag.
         */
        public boolean underAgeOfConsent;
    }
}
