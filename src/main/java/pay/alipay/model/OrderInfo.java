/*
 * Mutable holder for the order string that AlipayLauncher passes unchanged to PayTask.payV2.
 */
package pay.alipay.model;

public class OrderInfo {
  private String orderInfo;
  
  public OrderInfo(String orderInfo) {
    this.orderInfo = orderInfo;
  }
  
  public String getOrderInfo() {
    return orderInfo;
  }
  
  public void setOrderInfo(String orderInfo) {
    this.orderInfo = orderInfo;
  }
}
