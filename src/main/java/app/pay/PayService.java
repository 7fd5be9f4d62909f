package app.pay;

import account.repository.AccountRepositoryImpl;

import app.vip.flow.PayStatusQuery;
import app.vip.flow.PurchaseResultMapper;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.common.exception.ValueException;
import com.dorratec.net.RetrofitService;
import com.dorratec.pay.data.PurchaseResult;

import e.a.i0;
import e.a.o0;

import pay.ali.order.AlipayOrder;
import pay.core.PayOrder;
import pay.core.PayResult;
import pay.core.PayStatus;
import pay.result.PurchaseResultWrapper;
import app.pay.order.PurchaseState;

/**
 * 支付结果查询接口
 */
public interface PayService extends PayStatusQuery, PurchaseResultMapper {

    // 填入网络请求API
    PayService api = RetrofitService.create(PayService.class);

    /**
     * 将支付结果转换为购买结果
     */
    @j.c.a.d_2
    @Override
    default o0<PurchaseResult> toPurchaseResult(PayResult result) {
        return i0.G(emitter -> {
            if (result instanceof PurchaseResultWrapper) {
                emitter.onSuccess(((PurchaseResultWrapper) result).getPurchaseResult());
            } else {
                emitter.onError(new Exception("参数错误"));
            }
        });
    }

    /**
     * 查询订单的支付结果
     */
    @j.c.a.d_2
    @Override
    default o0<PayStatus> queryPayStatus(PayOrder order, String serialNumber) {
        PayService service = this;
        return i0.G(emitter -> {
            String orderSN = order.getOrderSN();
            UserInfo user = AccountRepositoryImpl.getInstance().getUserInfo();
            if (order instanceof PurchaseState) {
                service.getOrderStatus(user.getId(), user.getToken(), orderSN, "wxpay").G(new OrderStatusCallback(service, emitter));
            } else if (order instanceof AlipayOrder) {
                // 支付宝支付走这里
                emitter.onError(ValueException.create("支付宝暂未实现", PurchaseResult.PURCHASE_FAIL));
            } else {
                // 订单参数异常
                emitter.onError(ValueException.create("支付结果查询失败，查询参数不为微信/支付宝订单参数", PurchaseResult.PURCHASE_FAIL));
            }
        });
    }

}
