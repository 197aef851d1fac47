/*
 * Stand-in for the Mobile Ads SDK's InitializationStatus. The stand-in has no mediation adapters
 * whose states it could report, so the status carries nothing.
 */
package adevents;

public final class AdEvent {
}
