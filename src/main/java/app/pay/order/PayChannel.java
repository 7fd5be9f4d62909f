package app.pay.order;

import androidx.annotation.Nullable;

import app.pay.api.IPayChannel;

public class PayChannel implements IPayChannel {

    private PayConfig config;

    private String channelName;

    public PayChannel(PayConfig config, String channelName) {
        this.config = config;
        this.channelName = channelName;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }

    @Nullable
    @Override
    public String getIconUrl() {
        return null;
    }

    public PayConfig getConfig() {
        return config;
    }
}
