/*
 * Stand-in for the Mobile Ads SDK's InitializationStatus: whether initialisation has finished.
 */
package adevents;

public final class AdEvent {
    public final boolean ready;

    public AdEvent(boolean ready) {
        this.ready = ready;
    }
}
