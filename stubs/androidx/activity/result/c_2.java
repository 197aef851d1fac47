/*
 * Stand-in for the Mobile Ads SDK's FullScreenContentCallback (shrunk into androidx.activity.result
 * as c): f when the ad is shown, b when it is dismissed, d when it fails to show.
 */
package androidx.activity.result;

import j3.a_2;

public abstract class c_2 {
    public void b() {
    }

    public void d(a_2 adError) {
    }

    public void f() {
    }
}
