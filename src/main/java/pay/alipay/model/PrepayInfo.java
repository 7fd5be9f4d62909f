/*
 * Holds the three strings passed to the constructor and returns them through the PrepayDetails
 * accessors; no shown code reassigns them after construction.
 */
package pay.alipay.model;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import pay.api.PrepayDetails;

public class PrepayInfo implements PrepayDetails {
  
  private String appId;
  private String prepayId;
  private String sign;
  
  public PrepayInfo(String appId, String prepayId, String sign) {
    this.appId = appId;
    this.prepayId = prepayId;
    this.sign = sign;
  }
  
  @NotNull
  @Override
  public String getSign() {
    return sign;
  }
  
  @Nullable
  @Override
  public String getErrorMessage() {
    return null;
  }
  
  @Override
  public boolean isValid() {
    return false;
  }
  
  @Override
  public boolean isExpired() {
    return false;
  }
  
  @NotNull
  @Override
  public String getPrepayId() {
    return prepayId;
  }
  
  /**
   * Not part of PrepayDetails, so callers need this concrete type to read the app id.
   */
  public String getAppId() {
    return appId;
  }
  
}
