/*
 * Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (shrunk name t3.b).
 */
package t3;

public abstract class b_2 extends j3.b_2 {
}
