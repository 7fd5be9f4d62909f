/*
 * Static helpers turning a String or a boxed Double into a primitive double, with a default for
 * null or unparsable input.
 */
package app.parse;

import androidx.annotation.Nullable;

public final class DoubleParser {
    private DoubleParser() {
        throw new AssertionError("no instance");
    }

    public static double parseDoubleOrZero(String value) {
        return DoubleParser.parseDoubleOr(value, 0.0);
    }

    public static double parseDoubleOr(String value, double defaultDouble) {
        // The null check keeps Double.parseDouble from throwing; e.g. " 2.5 " gives 2.5 after
        // trimming, while "" or "abc" give the default.
        if (value != null) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return defaultDouble;
            }
        }
        return defaultDouble;
    }

    public static double unboxDoubleOrZero(@Nullable Double value) {
        return DoubleParser.unboxDoubleOr(value, 0.0);
    }

    public static double unboxDoubleOr(@Nullable Double value, double defaultDouble) {
        if (value != null) {
            return value;
        }
        return defaultDouble;
    }
}
