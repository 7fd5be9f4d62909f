/*
 * Null-object PayDetails: every string getter returns an empty string and every numeric getter
 * returns zero. Callers that read it therefore never get null, though all its values are empty.
 */
package pay.model;

import org.jetbrains.annotations.NotNull;

import pay.api.PayDetails;

public class NullPayDetails implements PayDetails {
  @Override
  public String getProductId() {
    return "";
  }
  
  @NotNull
  @Override
  public String getPrice() {
    return "";
  }
  
  @Override
  public long getTimestamp() {
    return 0;
  }
  
  @Override
  public String getCurrencyCode() {
    return "";
  }
  
  @Override
  public long getPriceMicros() {
    return 0;
  }
  
  @Override
  public String getSignature() {
    return "";
  }
  
  @Override
  public String getProductType() {
    return "";
  }
  
  @Override
  public String getPrepayId() {
    return "";
  }
}
