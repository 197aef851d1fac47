/*
 * Stand-in for the Mobile Ads SDK's AdListener: onAdLoaded after a load, onAdFailedToLoad with the
 * error of a failed load, onAdClicked on a click.
 */
package adtypes;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
