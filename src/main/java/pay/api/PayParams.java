/*
 * Launch parameters for a payment; the signature may be null, as it is in AlipayOrder.
 */
package pay.api;

import androidx.annotation.Nullable;

public interface PayParams {
  String getPackageValue();
  
  @Nullable
  String getSignature();
}
