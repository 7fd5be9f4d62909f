package app.network.resource;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetCallback;

import l.f_2;

public abstract class CallbackHolder<T extends BaseEntity> implements f_2<T> {


    private NetCallback<T> callback;

    public NetCallback<T> getCallback() {
        return callback;
    }

    public void setCallback(NetCallback<T> callback) {
        this.callback = callback;
    }
}
