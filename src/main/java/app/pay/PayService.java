/*
 * Declares the Retrofit endpoints for product platforms, order creation and order status. It also
 * supplies default methods that turn a payment client's result into a purchase result.
 * queryPayStatus reads the logged-in user's id and token when the Single is subscribed, sends the
 * WeChat status request asynchronously and lets OrderStatusCallback settle the Single.
 * toPurchaseResult unwraps a pay.model.PurchaseState into its PurchaseResult. A shared instance is
 * created through RetrofitService as the static api field.
 */
package app.pay;

import account.repository.AccountRepositoryImpl;

import app.vip.flow.PayStatusQuery;
import app.vip.flow.PurchaseResultMapper;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.common.exception.ValueException;
import com.dorratec.dj.me.account.vip.model.OrderBean;
import com.dorratec.dj.me.account.vip.model.OrderStatusEntity;
import com.dorratec.dj.me.account.vip.model.ProductPlatformListBean;
import com.dorratec.net.RetrofitService;
import com.dorratec.pay.data.PurchaseResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import pay.alipay.model.PurchaseOutcome;
import pay.api.Dismissable;
import pay.api.PaySupport;
import pay.api.PurchaseResponse;
import app.pay.order.PurchaseState;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 支付结果查询接口
 */
public interface PayService extends PayStatusQuery, PurchaseResultMapper {

    // 填入网络请求API
    PayService api = RetrofitService.create(PayService.class);

    /**
     * 商品可购买的平台列表
     */
    @GET("product/platforms")
    Call<ProductPlatformListBean> getProductPlatforms(@Query("productId") int productId,
                                                      @Query("deviceInfo") String deviceInfo,
                                                      @Query("channel") String channel);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("order/create")
    Call<OrderBean> createOrder(@Field("userId") int userId, @Field("token") String token,
                                @Field("packageName") String packageName, @Field("productId") int productId,
                                @Field("mac") String mac, @Field("deviceId") String deviceId,
                                @Field("currency") String currency, @Field("price") String price,
                                @Field("thirdProductId") String thirdProductId,
                                @Field("productType") String productType);

    /**
     * 订单的支付状态
     */
    @GET("order/status")
    Call<OrderStatusEntity> getOrderStatus(@Query("userId") int userId, @Query("token") String token,
                                           @Query("orderSN") String orderSN, @Query("platform") String platform);

    /**
     * 将支付结果转换为购买结果
     */
    @org.jetbrains.annotations.NotNull
    @Override
    default SingleSource<PurchaseResult> toPurchaseResult(PaySupport result) {
        // Only a pay.model.PurchaseState carries a result. Any other PaySupport, including null,
        // fails the Single with a plain Exception.
        return Single.create(emitter -> {
            if (result instanceof pay.model.PurchaseState) {
                emitter.onSuccess(((pay.model.PurchaseState) result).getPurchaseResult());
            } else {
                emitter.onError(new Exception("参数错误"));
            }
        });
    }

    /**
     * 查询订单的支付结果
     */
    @org.jetbrains.annotations.NotNull
    @Override
    default SingleSource<Dismissable> queryPayStatus(PurchaseResponse order, String serialNumber) {
        // Kept so the lambda hands this same instance both to the request and to
        // OrderStatusCallback.
        PayService service = this;
        // Nothing inside runs until subscription, so the user lookup and the request happen once
        // per subscriber.
        return Single.create(emitter -> {
            String orderSN = order.getPayload();
            // The current user's id and token are sent with the status query.
            UserInfo user = AccountRepositoryImpl.getInstance().getUserInfo();
            // This tests app.pay.order.PurchaseState, not the pay.model type checked in
            // toPurchaseResult. A match is queried with platform wxpay, and the Single then ends
            // only when the callback emits.
            if (order instanceof PurchaseState) {
                service.getOrderStatus(user.getId(), user.getToken(), orderSN, "wxpay").enqueue(new OrderStatusCallback(service, emitter));
            } else if (order instanceof PurchaseOutcome) {
                // 支付宝支付走这里
                emitter.onError(ValueException.create("支付宝暂未实现", PurchaseResult.PURCHASE_FAIL));
            } else {
                // 订单参数异常
                emitter.onError(ValueException.create("支付结果查询失败，查询参数不为微信/支付宝订单参数", PurchaseResult.PURCHASE_FAIL));
            }
        });
    }

}
