/*
 * Stand-in for the Mobile Ads SDK's AdRequest, built from its Builder. The stand-in serves the same
 * plain ad to every request, so a request carries nothing.
 */
package requests;

public final class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    /**
     * Has no build(), unlike the SDK's AdRequest.Builder.
     */
    public static final class Builder {
    }
}
