/*
 * Stand-in for the Mobile Ads SDK's ad loader builder (shrunk name q3.g0): m3 sets the native ad
 * listener, r4 the ad listener, J0 the native ad options (which change nothing for the plain ad).
 */
package q3;

import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.ym;

public final class g0_2 {
    public final String adUnitId;
    public fx nativeListener;
    public s3_2 adListener;

    public g0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void m3(fx nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void r4(s3_2 adListener) {
        this.adListener = adListener;
    }

    public void J0(ym options) {
    }
}
