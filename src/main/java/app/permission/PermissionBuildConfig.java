/*
 * Fixed build constants for the permission module: a release build with DEBUG false.
 */
package app.permission;

public final class PermissionBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorratec.permission";
  public static final String BUILD_TYPE = "release";
}
