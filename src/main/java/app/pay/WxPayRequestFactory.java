/*
 * Builds a WeChat prepay request from the order the server returned, or returns null when any
 * WeChat parameter is missing. The seven WXPayParams fields are copied into a WxOrder. That
 * WxOrder is wrapped in an OrderInfo together with the order's own third-party product id and
 * serial number.
 */
package app.pay;

import com.dorratec.dj.me.account.vip.model.OrderBean;
import com.dorratec.dj.util.LogUtil;

import pay.api.PrepayDetails;
import app.pay.order.OrderInfo;
import pay.wxpay.model.WxOrder;

/**
 * 根据服务器返回的订单创建微信支付请求
 */
public class WxPayRequestFactory {

    /**
     * 创建微信支付请求，参数不完整时返回null
     */
    public static PrepayDetails createRequest(OrderBean order, String thirdProductId, boolean isZone) {
        // 判断订单是否合法，不合法则不希望返回
        if (!isWxPayParamsComplete(order)) {
            LogUtil.error("---primepay 服务器获取的订单信息不能满足调起微信/支付宝支付");
            // Callers must handle null here; an incomplete order raises no exception.
            return null;
        }

        // 构建转换后的微信支付体
        OrderBean.WXPayParams wxParams = order.getWxPayParams();
        WxOrder request = new WxOrder(wxParams.getAppId(),
                wxParams.getPartnerId(),
                wxParams.getPrepayId(),
                wxParams.getPackageValue(),
                wxParams.getNonceStr(),
                wxParams.getTimeStamp(),
                wxParams.getSign());

        return new OrderInfo(request, order.getThirdProductId(), order.getOrderSN());
    }

    /**
     * 判断微信支付参数是否完整
     */
    private static boolean isWxPayParamsComplete(OrderBean order) {
        OrderBean.WXPayParams wxParams = order.getWxPayParams();
        if (wxParams == null) return false;
        // Only null counts as missing, so an empty string passes this check.
        return wxParams.getAppId() != null && wxParams.getNonceStr() != null
                && wxParams.getPackageValue() != null && wxParams.getPartnerId() != null
                && wxParams.getPrepayId() != null && wxParams.getSign() != null
                && wxParams.getTimeStamp() != null;
    }
}
