/*
 * Stores each native ad the ads SDK delivers in the NativeAdHelper singleton through setNativeAd.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's native-ad loaded listener: keeps the ad for the screens that show it.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAdHelper.INSTANCE.setNativeAd(ad);
    }
}
