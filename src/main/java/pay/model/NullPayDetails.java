package pay.model;

import org.jetbrains.annotations.NotNull;

import pay.api.PayDetails;

public class NullPayDetails implements PayDetails {
  @Override
  public String getOrderId() {
    return "";
  }
  
  @NotNull
  @Override
  public String getPayUrl() {
    return "";
  }
  
  @Override
  public long getTimestamp() {
    return 0;
  }
  
  @Override
  public String getNonce() {
    return "";
  }
  
  @Override
  public long getExpireTime() {
    return 0;
  }
  
  @Override
  public String getSignature() {
    return "";
  }
  
  @Override
  public String getPackageName() {
    return "";
  }
  
  @Override
  public String getPrepayId() {
    return "";
  }
}
