/*
 * Stand-in for the Mobile Ads SDK's AdLoadCallback: onAdLoaded is called with the loaded ad,
 * onAdFailedToLoad with the error of a failed load.
 */
package adtypes;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * Answers a load on the main thread, as the SDK does: with the ad, or with a no-fill error when
     * the system property "ads.fail" is true.
     */
    public final void answer(Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Boolean.getBoolean("ads.fail")) {
                onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
