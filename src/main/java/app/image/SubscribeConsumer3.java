package app.image;

import e.a.s0.b_2;
import e.a.v0.g_2;

public final class SubscribeConsumer3 implements g_2 {
    public final RxHelper.CompletionCallback callback;

    public SubscribeConsumer3(RxHelper.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void accept(Object obj) {
        RxHelper.CompletionCallback completionCallback = this.callback;
        b_2 disposable = (b_2) obj;
        if (completionCallback != null) {
            completionCallback.onSubscribe(disposable);
        }
    }
}
