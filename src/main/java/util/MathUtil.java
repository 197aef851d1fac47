/*
 * Rounds doubles and floats to int half up and formats a number as its rounded whole value; every
 * variant ends in round(double), so its NaN refusal applies to all callers.
 */
package util;

/**
 * Rounding and number formatting for speeds, distances and meter geometry.
 */
public final class MathUtil {
    /** Rounds half up to the nearest int; NaN is refused, as Kotlin's roundToInt does. */
    public static int round(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Ties go toward positive infinity: 2.5 gives 3 and -2.5 gives -2.
        return (int) Math.round(value);
    }

    public static int round(float value) {
        return round((double) value);
    }

    public static int roundDoubleToInt(double value) {
        return round(value);
    }

    public static int roundFloatToInt(float value) {
        return round(value);
    }

    /** A speed as whole units, e.g. 27.8 gives "28". */
    public static String format(double value) {
        return String.valueOf(round(value));
    }
}
