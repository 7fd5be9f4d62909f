/*
 * Null-tolerant String checks: two nulls count as equal, one null as unequal, and only null or ""
 * counts as empty.
 */
package app.parse;

public final class Strings {
    private Strings() {
        throw new AssertionError("no instance");
    }

    public static boolean equalsNullSafe(String value1, String value2) {
        return value1 == null && value2 == null || value1 != null && (value1).equals(value2);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || (value).isEmpty();
    }
}
