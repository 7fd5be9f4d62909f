/*
 * String identifiers naming the WeChat Pay and Alipay payment channels.
 */
package pay.model;

public interface PayChannel {
  String WXPAY_CHANNEL = "wxpay";
  String ALIPAY_CHANNEL = "alipay";
}
