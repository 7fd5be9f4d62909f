package app.network.resource;

import com.dorratec.net.BaseEntity;

import l.d_2;
import l.r;

public class DefaultCallback<T extends BaseEntity> extends CallbackHolder<T> {

    @Override
    public void onFailure(d_2<T> call, Throwable t) {
        getCallback().onError(t, 0, "");
    }

    @Override
    public void onResponse(d_2<T> call, r<T> response) {
        getCallback().onSuccess(response.a());
    }
}
