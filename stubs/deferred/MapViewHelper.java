// Stand-in for Google Play services' DeferredLifecycleHelper as MapView uses it (Google Maps is not served).
package deferred;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedList;

import maps.MapDelegate;

/**
 * Queues lifecycle steps until the map delegate exists, then runs them on it in order.
 */
public abstract class MapViewHelper {
    /** A queued lifecycle step; state orders the steps (create 1, resume 5). */
    public interface Step {
        int getState();

        void run(MapDelegate delegate);
    }

    public MapDelegate delegate;
    public final LinkedList<Step> pendingSteps = new LinkedList<>();

    /** Creates the delegate and stores it in delegate. */
    protected abstract void createDelegate();

    /** Runs the step now when the delegate exists, else queues it and creates the delegate. */
    public final void runWhenReady(Bundle savedInstanceState, Step step) {
        if (delegate != null) {
            step.run(delegate);
            return;
        }
        pendingSteps.add(step);
        createDelegate();
        while (delegate != null && !pendingSteps.isEmpty()) {
            pendingSteps.removeFirst().run(delegate);
        }
    }

    /** Drops the queued steps from the end while their state is at least the given one. */
    public final void removePendingStates(int state) {
        while (!pendingSteps.isEmpty() && pendingSteps.getLast().getState() >= state) {
            pendingSteps.removeLast();
        }
    }

    /** Shows a message in place of the map when no delegate could be made. */
    public static void showUnavailableMessage(FrameLayout layout) {
        TextView text = new TextView(layout.getContext());
        text.setText("Google Play services unavailable");
        layout.addView(text);
    }
}
