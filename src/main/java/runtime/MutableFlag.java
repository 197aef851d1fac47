/*
 * Holds one boolean that several callbacks read and set through a shared instance.
 */
package runtime;

/** A boolean shared between callbacks. */
public final class MutableFlag {
    public boolean value;
}
