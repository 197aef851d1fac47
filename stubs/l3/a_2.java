/*
 * Stand-in for the Mobile Ads SDK's AppOpenAd (shrunk name l3.a): b loads one, c sets the
 * full-screen callback, d shows it. Showing runs the callback on the main thread: shown, then
 * dismissed.
 */
package l3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import requests.AdLoadRequest;

public class a_2 {
    private c_2 callback;

    public static void b(Context context, String adUnitId, AdLoadRequest request, a_3 loadCallback) {
        loadCallback.answer(new a_2());
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    /** The callback is read when the ad comes up, so one set just after this call still gets it. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.f();
                callback.b();
            }
        });
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class a_3 extends j3.b_2 {
    }
}
