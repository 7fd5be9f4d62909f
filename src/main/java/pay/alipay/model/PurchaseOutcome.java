/*
 * PurchaseResponse posted after an Alipay SDK payment. Its payload is the string given to the
 * constructor, it always reports success and never cancellation, and it carries no PurchaseResult
 * value.
 */
package pay.alipay.model;

import androidx.annotation.Nullable;

import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PurchaseResult;

import pay.api.PurchaseResponse;

public class PurchaseOutcome implements PurchaseResponse {
  
  private String result;
  
  public PurchaseOutcome(String result) {
    this.result = result;
  }
  
  @Override
  public String getPayload() {
    return result;
  }
  
  @Nullable
  @Override
  public ValueException.Value<PurchaseResult> getValue() {
    return null;
  }
  
  @Override
  public boolean isCancelled() {
    return false;
  }
  
  @Override
  public boolean isSuccessful() {
    return true;
  }
}
