/*
 * Lets Java code implement a Kotlin Function2 by overriding call; invoke forwards both arguments
 * to it in the same order.
 */
package callbacks;

import kotlin.jvm.functions.Function2;

/** A two-argument function written as call(a, b). */
public abstract class Callback2 implements Function2<Object, Object, Object> {
    public abstract Object call(Object arg1, Object arg2);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return call(arg1, arg2);
    }
}
