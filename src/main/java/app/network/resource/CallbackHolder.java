/*
 * Retrofit Callback that carries a NetCallback; NetworkBoundResource sets it before enqueueing,
 * and subclasses implement Retrofit's methods and reach it through getCallback.
 */
package app.network.resource;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetCallback;

import retrofit2.Callback;

public abstract class CallbackHolder<T extends BaseEntity> implements Callback<T> {


    /**
     * Null until setCallback is called.
     */
    private NetCallback<T> callback;

    public NetCallback<T> getCallback() {
        return callback;
    }

    public void setCallback(NetCallback<T> callback) {
        this.callback = callback;
    }
}
