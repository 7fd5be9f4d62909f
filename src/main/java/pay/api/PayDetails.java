/*
 * Read-only view of a product or purchase: product id and type, display price with currency code,
 * price in micros, timestamp, signature and prepay id.
 */
package pay.api;

import org.jetbrains.annotations.NotNull;

public interface PayDetails {
  long getPriceMicros();
  
  @NotNull
  String getProductId();
  
  @NotNull
  String getPrice();
  
  long getTimestamp();
  
  @NotNull
  String getCurrencyCode();
  
  @NotNull
  String getSignature();
  
  @NotNull
  String getProductType();
  
  @NotNull
  String getPrepayId();
}
