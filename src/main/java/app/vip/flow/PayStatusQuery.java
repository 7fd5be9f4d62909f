package app.vip.flow;

import org.jetbrains.annotations.NotNull;

import io.reactivex.SingleSource;

import pay.api.Dismissable;
import pay.api.PurchaseResponse;

/**
 * 查询订单的支付状态
 */
public interface PayStatusQuery {

    @NotNull
    SingleSource<Dismissable> queryPayStatus(PurchaseResponse order, String serialNumber);
}
