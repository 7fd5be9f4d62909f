/*
 * Prepay result consumed by createPayment: sign, prepay id, an optional error message, and flags
 * for validity and expiry.
 */
package pay.api;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface PrepayDetails {
  @NotNull
  String getSign();
  
  @NotNull
  String getPrepayId();
  
  @Nullable
  String getErrorMessage();
  
  boolean isValid();
  
  boolean isExpired();
}
