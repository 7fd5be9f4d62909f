/*
 * Static helpers turning a String or a boxed Boolean into a primitive boolean, falling back to a
 * caller-given default.
 */
package app.parse;

import androidx.annotation.Nullable;

public final class BooleanParser {
    private BooleanParser() {
        throw new AssertionError("no instance");
    }

    public static boolean parseBooleanOrFalse(String value) {
        return BooleanParser.parseBooleanOr(value, false);
    }

    /**
     * The default applies only to null: Boolean.parseBoolean returns true for "true" in any letter
     * case and false for every other text, so parseBooleanOr("yes", true) gives false.
     */
    public static boolean parseBooleanOr(String value, boolean defaultBoolean) {
        if (value != null) {
            try {
                return Boolean.parseBoolean(value);
            } catch (NumberFormatException e) {
                return defaultBoolean;
            }
        }
        return defaultBoolean;
    }

    public static boolean unboxBooleanOrFalse(@Nullable Boolean value) {
        return BooleanParser.unboxBooleanOr(value, false);
    }

    public static boolean unboxBooleanOr(@Nullable Boolean value, boolean defaultBoolean) {
        if (value != null) {
            return value;
        }
        return defaultBoolean;
    }
}
