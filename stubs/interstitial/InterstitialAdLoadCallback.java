/*
 * Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback.
 */
package interstitial;

public abstract class InterstitialAdLoadCallback extends adtypes.AdLoadCallback {
}
