/*
 * One process-wide observable through which AlipayLauncher and WxPayActivity publish
 * PurchaseResponse results to every registered observer.
 */
package pay;

import pay.api.PurchaseResponse;

import java.util.Observable;

public class ResultNotifier extends Observable {
  
  private ResultNotifier() {
  }
  
  public static ResultNotifier getInstance() {
    return Holder.getInstance();
  }
  
  public void notifyResult(PurchaseResponse result) {
    setChanged();
    notifyObservers(result);
  }
  
  /**
   * The JVM initializes Holder on the first call to getInstance, so INSTANCE is created exactly
   * once.
   */
  public static class Holder {
    private static final ResultNotifier INSTANCE = new ResultNotifier();
    
    private Holder() {
    }
    
    public static ResultNotifier getInstance() {
      return INSTANCE;
    }
  }
}
