// Stand-in for Google Play services' deferred onCreate step of DeferredLifecycleHelper (Google Maps is not served).
package deferred;

import android.os.Bundle;
import android.os.RemoteException;

import maps.MapDelegate;
import model.MapException;

/** Passes onCreate with the saved state to the map view delegate. */
public final class CreateCallback implements MapViewHelper.Step {
    public final MapViewHelper helper;
    public final Bundle savedInstanceState;

    public CreateCallback(MapViewHelper helper, Bundle savedInstanceState) {
        this.helper = helper;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public void run(MapDelegate delegate) {
        try {
            delegate.viewDelegate.onCreate(savedInstanceState);
        } catch (RemoteException e) {
            throw new MapException(e);
        }
    }
}
