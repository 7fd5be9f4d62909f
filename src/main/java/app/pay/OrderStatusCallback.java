/*
 * Turns the server's answer to an order-status query into one outcome on an RxJava Single, acting
 * as the Retrofit callback for the WeChat status request. A transport failure, an unsuccessful
 * HTTP response, a missing body or a failed query ends the Single with an error. A query with
 * errcode 0 and state 1 emits a PurchaseState for SUCCESS or PAYERROR. In both branches the trade
 * state string picks the result.
 */
package app.pay;

import com.dorratec.common.exception.ValueException;
import com.dorratec.dj.me.account.vip.model.OrderStatusEntity;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.pay.data.PurchaseResult;

import io.reactivex.SingleEmitter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import pay.model.PurchaseState;

/**
 * 訂單狀態的返回
 */
public class OrderStatusCallback implements Callback<OrderStatusEntity> {

    /**
     * The Single created in PayService.queryPayStatus; outcomes of the query are reported to it.
     */
    public final SingleEmitter emitter;
    public final PayService payService;

    public OrderStatusCallback(PayService payService, SingleEmitter emitter) {
        this.payService = payService;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call<OrderStatusEntity> call, Throwable t) {
        // A transport failure says nothing about the payment itself, so it is reported as
        // PURCHASE_RESULT_UNKNOWN rather than as a failure.
        emitter.onError(ValueException.create("微信购买结果未知,HTTP请求无响应", PurchaseResult.PURCHASE_RESULT_UNKNOWN));
    }

    @Override
    public void onResponse(Call<OrderStatusEntity> call, @org.jetbrains.annotations.NotNull Response<OrderStatusEntity> response) {
        OrderStatusEntity body = response.body();
        if (!response.isSuccessful() || body == null) {
            // 服务器错误
            emitter.onError(ValueException.create("购买结果未知，服务器查询失败", PurchaseResult.PURCHASE_RESULT_UNKNOWN));
            return;
        }

        // 处理失败情况
        if (body.errcode != 0 || body.getState() == 0) {
            switch (body.getTradeState()) {
                case "USERPAYING":
                    emitter.onError(ValueException.create("购买结果未知,用户支付中", PurchaseResult.PURCHASE_RESULT_UNKNOWN));
                    break;
                case "NOTPAY":
                    emitter.onError(ValueException.create("购买结果未知,未支付", PurchaseResult.PURCHASE_USER_CANCELED));
                    break;
                default:
                    emitter.onError(new Exception("errcode != 0 || body.getState() == 0 时服务器传入错误body.getTradeState()"));
            }
            return;
        }
        if (body.errcode != 0) {
            return;
        }

        // 处理失败，成功的情况
        if (body.getState() == 1) {
            // Only SUCCESS and PAYERROR emit here. REFUND, CLOSED and REVOKED only log, and any
            // other string is ignored.
            switch (body.getTradeState()) {
                case "SUCCESS":
                    emitter.onSuccess(new PurchaseState(PurchaseResult.PURCHASE_OK));
                    break;
                case "REFUND":
                    LogUtil.debug("---primepay 转入退款");
                    break;
                case "CLOSED":
                    LogUtil.debug("---primepay 已关闭");
                    break;
                case "REVOKED":
                    LogUtil.debug("---primepay 已撤销（刷卡支付）");
                    break;
                case "PAYERROR":
                    emitter.onSuccess(new PurchaseState(PurchaseResult.PURCHASE_FAIL));
                    break;
                default:
                    break;
            }
        }
    }
}
