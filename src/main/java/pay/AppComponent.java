/*
 * Declares the payment client contract that the app attaches to an Android lifecycle. Callers look
 * up product details, query a purchase, turn prepay details into launch parameters, start the
 * billing flow with those parameters, and release the client when done. Asynchronous results come
 * back as RxJava single sources.
 */
package pay;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import com.dorratec.pay.PayClientLifecycle;

import io.reactivex.SingleSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pay.api.Dismissable;
import pay.api.PayDetails;
import pay.api.PayParams;
import pay.api.PaySupport;
import pay.api.PrepayDetails;

public interface AppComponent extends LifecycleObserver {
  
  /**
   * The instance comes from PayClientLifecycle.getInstance, so what is returned depends on that
   * factory and not on this interface.
   */
  static AppComponent create(Application application) {
    return PayClientLifecycle.getInstance(application);
  }
  
  /**
   * The default implementation has no details to offer, so callers must handle null unless an
   * implementation overrides it.
   */
  @Nullable
  default LiveData<List<PayDetails>> getProductDetailsLiveData() {
    // nothing to do.
    return null;
  }
  
  /**
   * The default ignores the requested ids and returns null.
   */
  @Nullable
  default List<PayDetails> getProductDetails(List<String> strings) {
    // nothing to do.
    return null;
  }
  
  @NotNull
  SingleSource<PayDetails> queryPurchase(String productId,
                                          boolean isSubscription,
                                          boolean retry,
                                          String clientId);
  
  @NotNull
  SingleSource<PayParams> createPayment(PrepayDetails details);
  
  boolean launchBillingFlow(Activity activity, PayParams payParams);
  
  void release();
  
  @NotNull
  SingleSource<Dismissable> createOrderRequest(PaySupport query);
}
