package pay.api;

import org.jetbrains.annotations.NotNull;

public interface PayDetails {
  long getExpireTime();
  
  @NotNull
  String getOrderId();
  
  @NotNull
  String getPayUrl();
  
  long getTimestamp();
  
  @NotNull
  String getNonce();
  
  @NotNull
  String getSignature();
  
  @NotNull
  String getPackageName();
  
  @NotNull
  String getPrepayId();
}
