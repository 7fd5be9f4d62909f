/*
 * Wraps the WeChat Open SDK. It checks that WeChat is installed and recent enough, and sends a
 * PayReq built from a WxOrder with the client id carried in extData. It also opens a business web
 * view. Each method creates its own IWXAPI, and sendPayRequest registers the order's app id before
 * sending.
 */
package pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import pay.wxpay.model.WxOrder;
import util.log.Logger;

public class WxPayLauncher {
  
  public static void openBusinessWebview(Context context, String article) {
    IWXAPI api = WXAPIFactory.createWXAPI(context, null);
    api.registerApp("这里传入appId");
    WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
    // The article string is sent as the only query entry, under the key pre_entrustweb_id.
    req.businessType = 12;
    HashMap<String, String> pars = new HashMap<String, String>();
    pars.put("pre_entrustweb_id", article);
    req.queryInfo = pars;
    api.sendReq(req);
  }
  
  
  /**
   * Returns 0 when payment is possible, 1 when WeChat is not installed, and 2 when its supported
   * API level is below PAY_SUPPORTED_SDK_INT. The install check runs first, so a missing app
   * always reports 1, never 2.
   */
  public static int checkWxSupport(Context context) {
    IWXAPI api = WXAPIFactory.createWXAPI(context, null);
    
    if (!api.isWXAppInstalled()) {
      Logger.error("------primepay 未安装微信");
      return 1;
    }
    
    if (api.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
      Logger.error("------primepay 微信版本低不支持支付");
      return 2;
    }
    
    return 0;
  }
  
  /**
   * 向微信发起支付请求
   */
  public static boolean sendPayRequest(Context context, WxOrder details, String clientId) {
    IWXAPI api = WXAPIFactory.createWXAPI(context, null);
    // Registers with the same app id that is placed in req.appId.
    api.registerApp(details.getAppId());
    PayReq req = new PayReq();
    req.appId = details.getAppId();
    req.partnerId = details.getPartnerId();
    req.prepayId = details.getPrepayId();
    req.packageValue = details.getPackageValue();
    req.nonceStr = details.getNonceStr();
    req.timeStamp = details.getTimeStamp();
    req.sign = details.getSign();
    // WxPayActivity reads this value back from the PayResp extData as the order id.
    req.extData = clientId;
    // Returns the SDK's sendReq result, which says whether the request was sent, not whether the
    // payment succeeded.
    return api.sendReq(req);
  }
  
}
