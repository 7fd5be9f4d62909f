/*
 * Compile-time build settings: debugging off, release build type, and a logger package name.
 */
package app.config;

public final class AppConstants {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LOGGER_PACKAGE = "com.dorratec.logger";
}
