package com.dorratec.dj.me.account.vip.model;

import com.dorratec.net.BaseEntity;

/**
 * 服务器创建的订单：订单号、第三方商品ID 和调起微信支付的参数
 */
public class OrderBean extends BaseEntity {
    private String orderSN;
    private String thirdProductId;
    private WXPayParams wxPayParams;

    public String getOrderSN() {
        return orderSN;
    }

    public String getThirdProductId() {
        return thirdProductId;
    }

    public WXPayParams getWxPayParams() {
        return wxPayParams;
    }

    @Override
    public String toString() {
        return "OrderBean{errcode=" + errcode + ", errmsg='" + errmsg + "', orderSN='" + orderSN
                + "', thirdProductId='" + thirdProductId + "'}";
    }

    /**
     * 微信支付参数
     */
    public static class WXPayParams {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
