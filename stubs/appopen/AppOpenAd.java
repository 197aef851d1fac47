/*
 * Stand-in for the Mobile Ads SDK's AppOpenAd: load loads one, setFullScreenContentCallback sets the
 * full-screen callback, show shows it. Showing runs the callback on the main thread: shown, then
 * dismissed.
 */
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adtypes.FullScreenContentCallback;

import requests.AdLoadRequest;

public class AppOpenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdLoadRequest request, AppOpenAdLoadCallback loadCallback) {
        loadCallback.answer(new AppOpenAd());
    }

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

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class AppOpenAdLoadCallback extends adtypes.AdLoadCallback {
    }
}
