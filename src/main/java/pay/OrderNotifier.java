/*
 * Process-wide observable for order events. Observers receive either a PurchaseResult alone or a
 * pair of PurchaseResult and PurchaseResponse, so they must check the argument's type.
 */
package pay;

import androidx.core.util.Pair;

import com.dorratec.pay.data.PurchaseResult;

import java.util.Observable;

import pay.api.PurchaseResponse;

public class OrderNotifier extends Observable {
  
  private OrderNotifier() {
  }
  
  public static OrderNotifier getInstance() {
    return Holder.getInstance();
  }
  
  public void notifyPair(Pair<PurchaseResult, PurchaseResponse> v) {
    // Sets the changed flag before each broadcast, since notifyObservers delivers nothing without
    // it.
    setChanged();
    notifyObservers(v);
  }
  
  public void notifyPurchase(PurchaseResult purchase) {
    setChanged();
    notifyObservers(purchase);
  }
  
  public static class Holder {
    private static final OrderNotifier INSTANCE = new OrderNotifier();
    
    private Holder() {
    }
    
    public static OrderNotifier getInstance() {
      return INSTANCE;
    }
  }
}
