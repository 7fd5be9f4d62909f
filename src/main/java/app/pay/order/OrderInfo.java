package app.pay.order;

import androidx.annotation.Nullable;

import app.pay.api.IOrderInfo;

public class OrderInfo implements IOrderInfo {
    private PayConfig orderNo;

    private String productName;

    private String orderId;

    public OrderInfo(PayConfig orderNo, String productName, String orderId) {
        this.orderNo = orderNo;
        this.productName = productName;
        this.orderId = orderId;
    }

    @j.c.a.d_2
    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public boolean isPaid() {
        return false;
    }

    @Override
    public boolean isRefundable() {
        return false;
    }

    @j.c.a.d_2
    @Override
    public String getProductName() {
        return productName;
    }

    public PayConfig getConfig() {
        return orderNo;
    }

    @Nullable
    @Override
    public String getDescription() {
        return null;
    }
}
