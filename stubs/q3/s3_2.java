/*
 * Stand-in for the Mobile Ads SDK's wrapper of an app AdListener (shrunk name q3.s3).
 */
package q3;

import adtypes.AdListener;

public final class s3_2 {
    public final AdListener listener;

    public s3_2(AdListener listener) {
        this.listener = listener;
    }
}
