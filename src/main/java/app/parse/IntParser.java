/*
 * Static helpers producing a primitive int from a String, a boxed Integer or a Boolean, with
 * defaults for null or bad input.
 */
package app.parse;

import androidx.annotation.Nullable;

public final class IntParser {
    private IntParser() {
        throw new AssertionError("no instance");
    }

    public static int parseIntOrZero(String value) {
        return IntParser.parseIntOr(value, 0);
    }

    public static int parseIntOr(String value, int defaultInt) {
        if (value != null) {
            try {
                // Plain decimal integers only: "42" gives 42, while "4.2", "" or "3000000000",
                // which is beyond int range, throw and yield defaultInt.
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return defaultInt;
            }
        }
        return defaultInt;
    }

    public static int toInt(@Nullable Boolean value) {
        // Null and false both map to 0, and true maps to 1.
        return value != null && value ? 1 : 0;
    }

    public static int unboxIntOrZero(@Nullable Integer value) {
        return IntParser.unboxIntOr(value, 0);
    }

    public static int unboxIntOr(@Nullable Integer value, int defaultInt) {
        if (value != null) {
            return value;
        }
        return defaultInt;
    }
}
