// Stand-in for Google Maps' RuntimeRemoteException (Google Maps is not served).
package model;

import android.os.RemoteException;

/** A RemoteException from the map, rethrown unchecked. */
public final class MapException extends RuntimeException {
    public MapException(RemoteException cause) {
        super(cause);
    }
}
