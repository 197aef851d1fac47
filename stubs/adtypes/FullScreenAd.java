/*
 * Stand-in for what the Mobile Ads SDK's full-screen ads (AppOpenAd, InterstitialAd) share:
 * setFullScreenContentCallback sets the full-screen callback, show shows the ad. Showing runs the
 * callback on the main thread: shown, then dismissed.
 */
package adtypes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The callback is read when the ad comes up, so one set just after this call still gets it. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
