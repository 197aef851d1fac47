/*
 * Lets Java code implement a Kotlin Function0 by overriding call; invoke only forwards to it.
 */
package callbacks;

import kotlin.jvm.functions.Function0;

/** A no-argument function written as call(). */
public abstract class Callback implements Function0<Object> {
    public abstract Object call();

    @Override
    public final Object invoke() {
        return call();
    }
}
