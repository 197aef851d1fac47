/*
 * Stand-in for the Mobile Ads SDK's NativeAd (shrunk name x3.b): its text assets and icon, read
 * under the shrunk names (e headline, c body, d call to action, f icon) and as properties.
 */
package x3;

import android.graphics.drawable.Drawable;

public final class b_2 {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final String advertiser;

    public b_2(String headline, String body, String callToAction, Image icon, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.advertiser = advertiser;
    }

    public String e() {
        return headline;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }

    public Image f() {
        return icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /** Stand-in for NativeAd.Image: b is its drawable. */
    public static final class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            b = drawable;
        }

        public Drawable getDrawable() {
            return b;
        }
    }

    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b_2 ad);
    }
}
