/*
 * Stand-in for the Mobile Ads SDK's AdLoader, built by AdLoader.Builder. loadAd loads one native ad
 * and answers on the main thread: the native listener gets a plain ad (its headline names the ad
 * unit it was loaded for; it has no other assets), then the ad listener's onAdLoaded runs; with the
 * system property "ads.fail" true the ad listener's onAdFailedToLoad gets a no-fill error instead.
 */
package adtypes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdLoaderSettings;

import requests.AdLoadRequest;

public final class AdLoader {
    public final AdLoaderSettings builder;

    public AdLoader(AdLoaderSettings builder) {
        this.builder = builder;
    }

    public void loadAd(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = builder.adListener != null ? builder.adListener.listener : null;
            if (Boolean.getBoolean("ads.fail")) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (builder.nativeListener != null) {
                builder.nativeListener.listener.onNativeAdLoaded(new NativeAd(builder.adUnitId, null, null, null, null));
            }
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public static final class Builder {
        public final AdLoaderSettings settings;

        public Builder(Context context, String adUnitId) {
            settings = new AdLoaderSettings(adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(settings);
        }
    }
}
