/*
 * Static helpers turning a String or a boxed Float into a primitive float, with a default for null
 * or unparsable input.
 */
package app.parse;

import androidx.annotation.Nullable;

public final class FloatParser {
    private FloatParser() {
        throw new AssertionError("no instance");
    }

    public static float parseFloatOrZero(String value) {
        return FloatParser.parseFloatOr(value, 0.0f);
    }

    public static float parseFloatOr(String value, float defaultFloat) {
        // For example "1e3" parses to 1000.0f and "NaN" to NaN, while null, "" or "abc" return
        // defaultFloat.
        if (value != null) {
            try {
                return Float.parseFloat(value);
            } catch (NumberFormatException e) {
                return defaultFloat;
            }
        }
        return defaultFloat;
    }

    public static float unboxFloatOrZero(@Nullable Float value) {
        return FloatParser.unboxFloatOr(value, 0.0f);
    }

    public static float unboxFloatOr(@Nullable Float value, float defaultFloat) {
        if (value != null) {
            return value.floatValue();
        }
        return defaultFloat;
    }
}
