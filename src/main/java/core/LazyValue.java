/*
 * Computes a value once, on first access, and caches it.
 */
package core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made by its initializer on first use, once, under a lock. */
public final class LazyValue<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private T value;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized T getValue() {
        // initializer doubles as the not-yet-computed flag. Clearing it frees the lambda and makes
        // later calls return value, even a null one. If invoke throws, initializer stays set and
        // the next call retries.
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    public T get() {
        return getValue();
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
