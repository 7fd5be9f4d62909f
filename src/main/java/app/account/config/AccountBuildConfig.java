/*
 * Compile-time constants for this account build: debugging off, release type, fixed application
 * id.
 */
package app.account.config;

public final class AccountBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dorratec.account";

  public static final String BUILD_TYPE = "release";
}
