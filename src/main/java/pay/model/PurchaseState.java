/*
 * Wraps a PurchaseResult so it can be passed both as a PaySupport query and as a Dismissable.
 * isDismissable always returns false.
 */
package pay.model;

import com.dorratec.pay.data.PurchaseResult;

import pay.api.Dismissable;
import pay.api.PaySupport;

public class PurchaseState implements PaySupport, Dismissable {
  
  public PurchaseResult purchaseResult;
  
  public PurchaseState(PurchaseResult purchaseResult) {
    this.purchaseResult = purchaseResult;
  }
  
  public PurchaseResult getPurchaseResult() {
    return purchaseResult;
  }
  
  @Override
  public boolean isDismissable() {
    return false;
  }
}
