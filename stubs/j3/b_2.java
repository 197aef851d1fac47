/*
 * Stand-in for the Mobile Ads SDK's AdLoadCallback (shrunk name j3.b): e is called with the loaded
 * ad, c with the error of a failed load.
 */
package j3;

import android.os.Handler;
import android.os.Looper;

public abstract class b_2 {
    public void e(Object ad) {
    }

    public void c(j_2 loadAdError) {
    }

    /**
     * Answers a load on the main thread, as the SDK does: with the ad, or with a no-fill error when
     * the system property "ads.fail" is true.
     */
    public final void answer(Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Boolean.getBoolean("ads.fail")) {
                c(new j_2(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                e(ad);
            }
        });
    }
}
