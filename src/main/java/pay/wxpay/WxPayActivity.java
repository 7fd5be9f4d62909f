/*
 * Receives callbacks from the WeChat SDK. Each created or re-delivered intent is handed to the
 * IWXAPI handler, which calls onResp. A pay response is turned into a PurchaseState carrying the
 * order id from extData, published through ResultNotifier, and then the activity finishes.
 */
package pay.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PurchaseResult;

import pay.ResultNotifier;
import app.pay.order.PurchaseState;
import util.log.Logger;

public class WxPayActivity extends Activity implements IWXAPIEventHandler {
  
  private IWXAPI api;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // api must be assigned here, because onNewIntent uses it without a null check.
    api = WXAPIFactory.createWXAPI(this.getApplicationContext(), null);
    api.handleIntent(getIntent(), this);
  }
  
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    
    // setIntent replaces what getIntent returns, so later reads see the new callback instead of
    // the launching intent.
    setIntent(intent);
    api.handleIntent(intent, this);
  }
  
  
  /**
   * Requests from WeChat are ignored; only responses are handled.
   */
  @Override
  public void onReq(BaseReq baseReq) {
  }
  
  @Override
  public void onResp(BaseResp baseResp) {
    // Only pay responses are handled and only they finish the activity; any other response type
    // leaves it open.
    if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      Logger.info("---primepay 微信支付同步通知 errCode:%s, errStr:%s",
        baseResp.errCode, baseResp.errStr);
      // The cast holds for COMMAND_PAY_BY_WX responses. extData returns the clientId that
      // WxPayLauncher.sendPayRequest placed in req.extData.
      String orderId = ((PayResp)baseResp).extData;
  
      ResultNotifier n = ResultNotifier.getInstance();
      // Each handled code is wrapped with the SDK's error string. ERR_OK maps to PURCHASE_OK,
      // ERR_COMM to PURCHASE_FAIL, and ERR_USER_CANCEL to PURCHASE_USER_CANCELED, the only case
      // passing false. Any other code posts nothing, yet the activity still finishes below.
      switch (baseResp.errCode) {
        case ErrCode.ERR_OK:
          n.notifyResult(new PurchaseState(orderId, true, ValueException.createValue(baseResp.errStr, PurchaseResult.PURCHASE_OK)));
          break;
        case ErrCode.ERR_COMM:
          n.notifyResult(new PurchaseState(orderId, true, ValueException.createValue(baseResp.errStr, PurchaseResult.PURCHASE_FAIL)));
          break;
        case ErrCode.ERR_USER_CANCEL:
          n.notifyResult(new PurchaseState(orderId, false, ValueException.createValue(baseResp.errStr, PurchaseResult.PURCHASE_USER_CANCELED)));
          break;
        default:
      }
      
      finish();
    }
  }
}
