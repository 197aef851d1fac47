/*
 * Ignores every ad event; onAdEvent has an empty body.
 */
package app.ads;

import adevents.AdEvent;
import adevents.AdListener;

public final class AdStateListener implements AdListener {
    @Override
    public final void onAdEvent(AdEvent event) {
    }
}
