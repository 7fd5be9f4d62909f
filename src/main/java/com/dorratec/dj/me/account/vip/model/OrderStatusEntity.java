package com.dorratec.dj.me.account.vip.model;

import com.google.gson.annotations.SerializedName;

import com.dorratec.net.BaseEntity;

/**
 * 订单的支付状态：state 1 已支付, trade_state 为微信的交易状态（SUCCESS、NOTPAY、USERPAYING ...）
 */
public class OrderStatusEntity extends BaseEntity {
    private int state;
    @SerializedName("trade_state")
    private String tradeState;

    public int getState() {
        return state;
    }

    public String getTradeState() {
        return tradeState;
    }
}
