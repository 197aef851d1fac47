/*
 * Stand-in for the nested Function and Metadata types of datatransport-runtime's SQLiteEventStore,
 * which the served transport-runtime keeps package-private.
 */
package persistence;

public final class EventStore {
    /** A step applied to what the store read, such as a Cursor. */
    public interface Function {
        Object apply(Object input);
    }

    /** One key/value metadata entry of a stored event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
