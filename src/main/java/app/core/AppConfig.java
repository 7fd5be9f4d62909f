/*
 * Compile-time constants for the package name, debug flag and build type.
 */
package app.core;

public final class AppConfig {

    public static final String PACKAGE_NAME = "com.example.common";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

}
