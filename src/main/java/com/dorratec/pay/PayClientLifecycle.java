/*
 * Handles the WeChat Pay and Alipay steps of a payment flow behind the AppComponent interface.
 * createPayment turns server prepay data into launch parameters, launchBillingFlow starts the
 * matching payment app, and queryPurchase checks beforehand whether the chosen client can pay. For
 * WeChat, launchBillingFlow stores a pending result in shared state, which checkOrderPaymentResult
 * hands to ResultNotifier on the next ON_RESUME and then clears. Each Single does its work only
 * when subscribed.
 */
package com.dorratec.pay;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.pay.order.OrderInfo;
import app.pay.order.PayChannel;
import app.pay.order.PurchaseState;

import pay.AppComponent;
import pay.ResultNotifier;
import pay.alipay.AlipayLauncher;
import pay.alipay.model.AlipayOrder;
import pay.alipay.model.PrepayInfo;
import pay.api.Dismissable;
import pay.api.PayDetails;
import pay.api.PayParams;
import pay.api.PaySupport;
import pay.api.PrepayDetails;
import pay.api.PurchaseResponse;
import pay.model.NullPayDetails;
import pay.wxpay.WxPayLauncher;

import com.dorratec.common.exception.ValueException;
import com.dorratec.pay.data.PayFlowResult;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * <pre>
 * desc   : 支付客户端类,对支付时机的处理和管理
 * </pre>
 */
public class PayClientLifecycle implements AppComponent {

    private Application application;
    /**
     * Set only by the WeChat branch of launchBillingFlow and cleared after delivery, so each
     * launch yields at most one notification.
     */
    private PurchaseResponse pendingResult;
    private static volatile PayClientLifecycle instance;

    public PayClientLifecycle(Application application){
        this.application = application;
    }

    /**
     * Double-checked locking on the volatile field; later calls return the first instance and
     * ignore their argument.
     */
    public static PayClientLifecycle getInstance(Application application) {
        if (instance == null) {
            synchronized (PayClientLifecycle.class) {
                if (instance == null) {
                    instance = new PayClientLifecycle(application);
                }
            }
        }
        return instance;
    }

    @Override
    public void release(){

    }

    @Override
    public @NotNull SingleSource<Dismissable> createOrderRequest(PaySupport orderParams){
        // Passes the input straight through only when it is a pay.model.PurchaseState, a different
        // type from the imported app.pay.order.PurchaseState used below.
        return Single.create(emitter -> {
            if(orderParams instanceof pay.model.PurchaseState){
                emitter.onSuccess((pay.model.PurchaseState) orderParams);
            } else {
                emitter.onError(new Exception("参数错误"));
            }
        });
    }

    @Override
    public boolean launchBillingFlow(Activity activity, PayParams payRequestDto) {
        boolean launched = false ;
        if(payRequestDto instanceof PayChannel){
            // 回到前台时再分发微信支付结果
            pendingResult = new PurchaseState(payRequestDto.getPackageValue(),true, null);
            launched = WxPayLauncher.sendPayRequest(activity.getApplicationContext(), ((PayChannel) payRequestDto).getConfig(), payRequestDto.getPackageValue());
        } else if(payRequestDto instanceof AlipayOrder){
            // The Alipay branch leaves pendingResult untouched, so no resume notification follows
            // this path.
            launched =  AlipayLauncher.payInThread(activity,new pay.alipay.model.OrderInfo(((AlipayOrder) payRequestDto).getAppId()),payRequestDto.getPackageValue());
        }else {
            Timber.e("---primepay 调起支付流程参数错误");
        }
        // Stays false for any parameter type other than PayChannel or AlipayOrder.
        return launched;
    }

    /**
     * Runs when the lifecycle this object observes reaches ON_RESUME; with nothing pending it
     * returns without notifying.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void checkOrderPaymentResult(){
        if (pendingResult == null) {
            return;
        }
        ResultNotifier.getInstance().notifyResult(pendingResult);
        pendingResult = null;
    }

    @Override
    public @NotNull SingleSource<PayParams> createPayment(PrepayDetails orderData){
        // Chooses the channel by the runtime type of the prepay data: OrderInfo becomes a
        // PayChannel (WeChat), PrepayInfo becomes an AlipayOrder, and both carry the server sign.
        return Single.create(emitter -> {
            //微信支付
            if(orderData instanceof OrderInfo){

                emitter.onSuccess(new PayChannel(((OrderInfo) orderData).getConfig(), orderData.getSign()));
            } else if(orderData instanceof PrepayInfo) {
                //支付宝支付
                emitter.onSuccess(new AlipayOrder(((PrepayInfo) orderData).getAppId(), orderData.getSign()));

            } else {
                emitter.onError(new Exception("服务器返回订单信息错误,无法转换为调起支付参数"));
            }
        });
    }

    @Override
    public @NotNull SingleSource<PayDetails> queryPurchase(String payType,
                                boolean payVerification, boolean payCallBack, String paySource){
        // Only payType decides the outcome; an exception thrown by checkPayClient reaches the
        // subscriber as an error through Single.create.
        return Single.create(emitter -> checkPayClient(payType, emitter));
    }


    /**
     * 验证支付客户端
     * @param payType 支付平台："wxpay" 或 "alipay"
     * @param emitter emitter
     */
    private void checkPayClient(String payType, SingleEmitter<PayDetails> emitter) throws Exception{

        // TextUtils.equals accepts null, so a null payType falls through to the parameter-error
        // branch.
        if( TextUtils.equals(payType,"wxpay")){
            int code = WxPayLauncher.checkWxSupport(application.getApplicationContext());
            // The support code maps as follows: 0 succeeds with empty details, 1 means WeChat is
            // not installed, 2 means its version is too old, and any other value gives a generic
            // error.
            switch (code){
                case 0:
                    emitter.onSuccess(new NullPayDetails());
                    break;
                case 1:
                    emitter.onError(ValueException.create("未安装微信", PayFlowResult.PAY_FLOW_NOT_INSTALL_WX));
                    break;
                case 2:
                    emitter.onError(ValueException.create("微信版本过低", PayFlowResult.PAY_FLOW_WX_VERSION_LOW));
                    break;
                default:
                    emitter.onError(new Exception("微信支付平台验证错误"));
                    break;
            }


        }else if(TextUtils.equals(payType,"alipay")){
            // The Alipay check always ends in PAY_FLOW_FAIL, whatever the package query finds.
            AlipayLauncher.queryInstalledPackages(application.getApplicationContext());
            emitter.onError(ValueException.create("未支持支付宝", PayFlowResult.PAY_FLOW_FAIL));
        } else {
            emitter.onError(new Exception("支付平台微信/支付宝检查，参数错误"));
        }

    }
}
