/*
 * Both conversions return their argument unchanged, so toPlain and fromPlain are identity
 * functions.
 */
package pay;

public class PayStrings {
  
  public static String toPlain(String s) {
    return s;
  }
  
  public static String fromPlain(String s) {
    return s;
  }
}
