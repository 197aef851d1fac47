/*
 * Stand-in for the Mobile Ads SDK's wrapper of an app AdListener (shrunk name q3.s3).
 */
package q3;

import j3.c_2;

public final class s3_2 {
    public final c_2 listener;

    public s3_2(c_2 listener) {
        this.listener = listener;
    }
}
