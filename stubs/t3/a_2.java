/*
 * Stand-in for the Mobile Ads SDK's InterstitialAd (shrunk name t3.a; the recovered sources also
 * call it interstitial.InterstitialAd and interstitial.FullScreenAd): load loads one, c sets the
 * full-screen callback, e shows it. Showing runs the callback on the main thread: shown, then
 * dismissed.
 */
package t3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import requests.AdLoadRequest;

public class a_2 {
    private c_2 callback;

    public static void load(Context context, String adUnitId, AdLoadRequest request, b_2 loadCallback) {
        loadCallback.answer(new a_2());
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    /** The callback is read when the ad comes up, so one set just after this call still gets it. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.f();
                callback.b();
            }
        });
    }
}
