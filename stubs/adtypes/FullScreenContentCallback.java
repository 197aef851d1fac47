/*
 * Stand-in for the Mobile Ads SDK's FullScreenContentCallback: onAdShowedFullScreenContent when the
 * ad is shown, onAdDismissedFullScreenContent when it is dismissed, onAdFailedToShowFullScreenContent
 * when it fails to show.
 */
package adtypes;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
