/*
 * Holds the app id and package value of an Alipay order and exposes them as PayParams. It carries
 * no signature, so getSignature always yields null.
 */
package pay.alipay.model;

import androidx.annotation.Nullable;

import pay.api.PayParams;

public class AlipayOrder implements PayParams {
  private String appId;
  private String packageValue;
  
  public AlipayOrder(String appId, String packageValue) {
    this.appId = appId;
    this.packageValue = packageValue;
  }
  
  @Override
  public String getPackageValue() {
    return packageValue;
  }
  
  public String getAppId() {
    return appId;
  }
  
  @Nullable
  @Override
  public String getSignature() {
    return null;
  }
}
