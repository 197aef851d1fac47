package functions;

import kotlin.jvm.functions.Function0;

/** A no-argument function run when an ad flow ends. */
public interface Callback<R> extends Function0<R> {
}
