package app.image;

import e.a.v0.g_2;

public final class ErrorConsumer2 implements g_2 {
    public final RxHelper.CompletionCallback callback;

    public ErrorConsumer2(RxHelper.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void accept(Object obj) {
        RxHelper.CompletionCallback completionCallback = this.callback;
        Throwable error = (Throwable) obj;
        if (completionCallback != null) {
            completionCallback.onError(error);
        }
    }
}
