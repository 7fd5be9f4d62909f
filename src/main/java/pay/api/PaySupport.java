/*
 * Query passed to createOrderRequest, reporting only whether it can be dismissed.
 */
package pay.api;

public interface PaySupport {
  boolean isDismissable();
}
