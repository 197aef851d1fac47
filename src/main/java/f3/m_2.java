package f3;

import app.ads2.NativeAdHelper;

import x3.b_2;

/**
 * The app's native-ad loaded listener (kept under its shrunk name): keeps the ad for the screens
 * that show it.
 */
public final class m_2 implements b_2.OnNativeAdLoadedListener {
    @Override
    public void onNativeAdLoaded(b_2 ad) {
        NativeAdHelper.INSTANCE.setNativeAd(ad);
    }
}
