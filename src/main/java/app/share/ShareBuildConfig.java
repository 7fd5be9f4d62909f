/*
 * Compile-time constants describing the build: debugging off, release type, application
 * identifier.
 */
package app.share;

public final class ShareBuildConfig {
  /**
   * A constant expression, so callers compile its value in directly.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorratec.share";
  public static final String BUILD_TYPE = "release";
}
