package app.image;

import e.a.v0.g_2;

public final class LongNextConsumer2 implements g_2 {
    public final RxHelper.CompletionCallback callback;

    public LongNextConsumer2(RxHelper.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void accept(Object obj) {
        RxHelper.CompletionCallback completionCallback = this.callback;
        Long value = (Long) obj;
        if (completionCallback != null) {
            completionCallback.onNext(value);
        }
    }
}
