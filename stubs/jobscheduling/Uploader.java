/*
 * Stand-in for datatransport-runtime's Uploader, whose client-health metrics store the served
 * class keeps private: it holds that store, which is reset once the metrics were uploaded.
 */
package jobscheduling;

public class Uploader {
    public final Store store;

    public Uploader(Store store) {
        this.store = store;
    }

    /** The client-health metrics store; reset() drops the metrics recorded so far. */
    public interface Store {
        void reset();
    }
}
