/*
 * Wraps a WxOrder and a channel name as PayParams. getPackageValue returns the channel name,
 * getSignature is always null, and getConfig returns the stored WxOrder.
 */
package app.pay.order;

import androidx.annotation.Nullable;

import pay.api.PayParams;
import pay.wxpay.model.WxOrder;

public class PayChannel implements PayParams {

    private WxOrder config;

    private String channelName;

    public PayChannel(WxOrder config, String channelName) {
        this.config = config;
        this.channelName = channelName;
    }

    @Override
    public String getPackageValue() {
        return channelName;
    }

    @Nullable
    @Override
    public String getSignature() {
        return null;
    }

    public WxOrder getConfig() {
        return config;
    }
}
