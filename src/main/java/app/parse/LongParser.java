/*
 * Static helpers returning boxed Long values from a String or a Long, substituting a default for
 * null or unparsable input.
 */
package app.parse;

import androidx.annotation.Nullable;

public final class LongParser {
    private LongParser() {
        throw new AssertionError("no instance");
    }

    public static Long parseLongOrZero(String value) {
        return LongParser.parseLongOr(value, 0L);
    }

    public static Long parseLongOr(String value, Long defaultInt) {
        try {
            // For example "9000000000" parses fine, while "12L" or "" fall back to defaultInt.
            return value == null ? defaultInt : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultInt;
        }
    }

    public static Long unboxLongOrZero(@Nullable Long value) {
        return LongParser.unboxLongOr(value, 0L);
    }

    public static Long unboxLongOr(@Nullable Long value, Long defaultLong) {
        return value == null ? defaultLong : value;
    }
}
