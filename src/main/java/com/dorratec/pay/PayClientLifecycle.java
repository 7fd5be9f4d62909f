package com.dorratec.pay;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import sdk.pay.core.PayClient;
import sdk.pay.core.PayResultDispatcher;
import sdk.pay.core.alipay.AliPayHelper;
import sdk.pay.core.alipay.data.AliPayOrder;
import sdk.pay.core.alipay.data.AliPayParams;
import sdk.pay.core.alipay.data.AliPayRequest;
import sdk.pay.core.basic.DefaultClientCheckResult;
import sdk.pay.core.basic.DefaultOrderRequest;
import sdk.pay.core.model.ClientCheckResult;
import sdk.pay.core.model.OrderData;
import sdk.pay.core.model.OrderParams;
import sdk.pay.core.model.OrderRequest;
import sdk.pay.core.model.PayRequest;
import sdk.pay.core.model.PayResult;
import sdk.pay.core.wechat.WxPayHelper;
import sdk.pay.core.wechat.data.WxPayOrder;
import sdk.pay.core.wechat.data.WxPayRequest;
import sdk.pay.core.wechat.data.WxPayResult;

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
public class PayClientLifecycle implements PayClient {

    private Application application;
    private PayResult pendingResult;
    private static volatile PayClientLifecycle instance;

    public PayClientLifecycle(Application application){
        this.application = application;
    }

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
    public @NotNull SingleSource<OrderRequest> createOrderRequest(OrderParams orderParams){
        return Single.create(emitter -> {
            if(orderParams instanceof DefaultOrderRequest){
                emitter.onSuccess((DefaultOrderRequest) orderParams);
            } else {
                emitter.onError(new Exception("参数错误"));
            }
        });
    }

    @Override
    public boolean startPay(Activity activity, PayRequest payRequestDto) {
        boolean launched = false ;
        if(payRequestDto instanceof WxPayRequest){
            // 回到前台时再分发微信支付结果
            pendingResult = new WxPayResult(payRequestDto.getOrderNo(),true, null);
            launched = WxPayHelper.pay(activity.getApplicationContext(), ((WxPayRequest) payRequestDto).getPayContent(), payRequestDto.getOrderNo());
        } else if(payRequestDto instanceof AliPayRequest){
            launched =  AliPayHelper.pay(activity,new AliPayParams(((AliPayRequest) payRequestDto).getPayContent()),payRequestDto.getOrderNo());
        }else {
            Timber.e("---primepay 调起支付流程参数错误");
        }
        return launched;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void checkOrderPaymentResult(){
        if (pendingResult == null) {
            return;
        }
        PayResultDispatcher.getInstance().dispatch(pendingResult);
        pendingResult = null;
    }

    @Override
    public @NotNull SingleSource<PayRequest> toPayRequest(OrderData orderData){
        return Single.create(emitter -> {
            //微信支付
            if(orderData instanceof WxPayOrder){

                emitter.onSuccess(new WxPayRequest(((WxPayOrder) orderData).getPayInfo(), orderData.getOrderNo()));
            } else if(orderData instanceof AliPayOrder) {
                //支付宝支付
                emitter.onSuccess(new AliPayRequest(((AliPayOrder) orderData).getPayInfo(), orderData.getOrderNo()));

            } else {
                emitter.onError(new Exception("服务器返回订单信息错误,无法转换为调起支付参数"));
            }
        });
    }

    @Override
    public @NotNull SingleSource<ClientCheckResult> checkClient(String payType,
                                boolean payVerification, boolean payCallBack, String paySource){
        return Single.create(emitter -> checkPayClient(payType, emitter));
    }


    /**
     * 验证支付客户端
     * @param payType 支付平台："wxpay" 或 "alipay"
     * @param emitter emitter
     */
    private void checkPayClient(String payType, SingleEmitter<ClientCheckResult> emitter) throws Exception{

        if( TextUtils.equals(payType,"wxpay")){
            int code = WxPayHelper.checkClient(application.getApplicationContext());
            switch (code){
                case 0:
                    emitter.onSuccess(new DefaultClientCheckResult());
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
            AliPayHelper.prepare(application.getApplicationContext());
            emitter.onError(ValueException.create("未支持支付宝", PayFlowResult.PAY_FLOW_FAIL));
        } else {
            emitter.onError(new Exception("支付平台微信/支付宝检查，参数错误"));
        }

    }
}
