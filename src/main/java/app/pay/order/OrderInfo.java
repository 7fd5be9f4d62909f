/*
 * Adapts a WxOrder and two strings to PrepayDetails: getSign returns the order id given to the
 * constructor, getPrepayId returns the product name, and getConfig returns the WxOrder. isValid
 * and isExpired always return false, and getErrorMessage always returns null, whatever was passed
 * in.
 */
package app.pay.order;

import androidx.annotation.Nullable;

import pay.api.PrepayDetails;
import pay.wxpay.model.WxOrder;

public class OrderInfo implements PrepayDetails {
    private WxOrder orderNo;

    private String productName;

    private String orderId;

    public OrderInfo(WxOrder orderNo, String productName, String orderId) {
        this.orderNo = orderNo;
        this.productName = productName;
        this.orderId = orderId;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String getSign() {
        return orderId;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isExpired() {
        return false;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String getPrepayId() {
        return productName;
    }

    public WxOrder getConfig() {
        return orderNo;
    }

    @Nullable
    @Override
    public String getErrorMessage() {
        return null;
    }
}
