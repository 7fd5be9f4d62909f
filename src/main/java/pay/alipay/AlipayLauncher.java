/*
 * Starts Alipay payments in one of two ways. The first runs the Alipay SDK's PayTask on a new
 * thread, which then posts a PurchaseOutcome carrying the client id to ResultNotifier. The second
 * opens an Alipay URL scheme with the signed parameters appended.
 */
package pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;

import pay.ResultNotifier;
import pay.alipay.model.OrderInfo;
import pay.alipay.model.PurchaseOutcome;

public class AlipayLauncher {
  
  private static final String ALIPAY_SCHEME =
      "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=";
  
  private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
  
  public static boolean payInThread(Activity activity, OrderInfo orderInfo, String clientId) {
    // The payment runs on a new thread, and the method returns true at once, before the payment
    // ends. The map returned by payV2 is ignored, so observers get a PurchaseOutcome whose payload
    // is clientId whatever the outcome.
    Runnable payRunnable = () -> {
      
      PayTask alipay = new PayTask(activity);
      // 开始执行支付操作
      alipay.payV2(orderInfo.getOrderInfo(), true);
      
      ResultNotifier.getInstance().notifyResult(new PurchaseOutcome(clientId));
    };
    Thread th = new Thread(payRunnable);
    th.start();
    return true;
  }
  
  public static void openAlipayScheme(Context context, String sign) {
    // The sign string is appended after sign_params= as it is, with no encoding.
    String url = ALIPAY_SCHEME + sign;
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    // No exception is caught here, so a failure to find a handler for the scheme propagates to the
    // caller.
    context.startActivity(intent);
  }
  
  public static int queryInstalledPackages(Context context) {
    PackageManager mgr = context.getPackageManager();
    mgr.getInstalledPackages(0);
    return 0;
  }
}
