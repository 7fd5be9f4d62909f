/*
 * Compile-time build constants for the payment module: debug flag, package name, build type,
 * distribution channel and version name.
 */
package pay;

public final class PayConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.dorratec.pay";
  public static final String BUILD_TYPE = "release";
  public static final String CHANNEL = "yyb";
  public static final String VERSION_NAME = "1.0.7";
}
