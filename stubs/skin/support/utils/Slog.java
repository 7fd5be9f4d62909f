/*
 * Stand-in for skin-support (skin.support:skin-support), which no registry serves: its debug-log switch.
 */
package skin.support.utils;

public class Slog {
    public static boolean DEBUG = false;
}
