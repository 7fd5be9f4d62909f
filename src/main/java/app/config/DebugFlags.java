/*
 * Holds a mutable, process-wide debug logging switch, false until set.
 */
package app.config;

public class DebugFlags {
    public static boolean debugLog;
}
