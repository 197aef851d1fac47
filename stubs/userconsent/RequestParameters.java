/*
 * Stand-in for the User Messaging Platform's ConsentRequestParameters.
 */
package userconsent;

public final class RequestParameters {
    public final boolean underAgeOfConsent;

    public RequestParameters(Builder builder) {
        underAgeOfConsent = builder.underAgeOfConsent;
    }

    public static final class Builder {
        public boolean underAgeOfConsent;
    }
}
