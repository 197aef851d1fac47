/*
 * Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener: told once the SDK is
 * initialised.
 */
package adevents;

public interface AdListener {
    void onAdEvent(AdEvent event);
}
