package app.vip.flow;

import com.dorratec.pay.data.PurchaseResult;

import org.jetbrains.annotations.NotNull;

import io.reactivex.SingleSource;

import pay.api.PaySupport;

/**
 * 将支付状态转换为购买结果
 */
public interface PurchaseResultMapper {

    @NotNull
    SingleSource<PurchaseResult> toPurchaseResult(PaySupport result);
}
