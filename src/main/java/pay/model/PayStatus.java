/*
 * Integer codes for a payment's status: none is 0, success is 1, failed is 2.
 */
package pay.model;

public interface PayStatus {
  int STATUS_NONE = 0;
  int STATUS_SUCCESS = 1;
  int STATUS_FAILED = 2;
}
