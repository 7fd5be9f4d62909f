/*
 * Single-method contract for objects that report whether they can be dismissed.
 */
package pay.api;

public interface Dismissable {
  boolean isDismissable();
}
