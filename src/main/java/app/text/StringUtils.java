/*
 * Calls Kotlin's split with ignoreCase false and limit 0, so matching is case-sensitive and every
 * delimiter occurrence splits.
 */
package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/** Text helpers. */
public final class StringUtils {
    /** Splits text at each of the delimiters, keeping empty parts. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
