/*
 * Stand-in for the Mobile Ads SDK's AdLoader (shrunk name j3.d), built by a_2 (AdLoader.Builder).
 * a loads one native ad and answers on the main thread: the native listener gets a plain ad (its
 * headline names the ad unit it was loaded for; it has no other assets), then the ad listener's d
 * runs; with the system property "ads.fail" true the ad listener's b gets a no-fill error instead.
 */
package j3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import q3.g0_2;
import requests.AdLoadRequest;
import x3.b_2;

public final class d_2 {
    public final g0_2 builder;

    public d_2(g0_2 builder) {
        this.builder = builder;
    }

    public void a(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2 listener = builder.adListener != null ? builder.adListener.listener : null;
            if (Boolean.getBoolean("ads.fail")) {
                if (listener != null) {
                    listener.b(new j_2(3, "No fill.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (builder.nativeListener != null) {
                builder.nativeListener.listener.onNativeAdLoaded(new b_2(builder.adUnitId, null, null, null, null));
            }
            if (listener != null) {
                listener.d();
            }
        });
    }

    public static final class a_2 {
        public final g0_2 b;

        public a_2(Context context, String adUnitId) {
            b = new g0_2(adUnitId);
        }

        public d_2 a() {
            return new d_2(b);
        }
    }
}
