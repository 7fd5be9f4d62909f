/*
 * Outcome of a payment attempt as seen by ResultNotifier observers. Both the PurchaseResult value
 * and the payload may be null.
 */
package pay.api;

import androidx.annotation.Nullable;

import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PurchaseResult;

public interface PurchaseResponse {
  boolean isCancelled();
  
  boolean isSuccessful();
  
  @Nullable
  ValueException.Value<PurchaseResult> getValue();
  
  @Nullable
  String getPayload();
}
