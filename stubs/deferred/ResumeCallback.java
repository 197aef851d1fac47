// Stand-in for Google Play services' deferred onResume step of DeferredLifecycleHelper (Google Maps is not served).
package deferred;

import android.os.RemoteException;

import maps.MapDelegate;
import model.MapException;

/** Passes onResume to the map view delegate. */
public final class ResumeCallback implements MapViewHelper.Step {
    public final MapViewHelper helper;

    public ResumeCallback(MapViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public int getState() {
        return 5;
    }

    @Override
    public void run(MapDelegate delegate) {
        try {
            delegate.viewDelegate.onResume();
        } catch (RemoteException e) {
            throw new MapException(e);
        }
    }
}
