package app.image;

import e.a.v0.g_2;

public final class ErrorConsumer implements g_2 {
    public final DelayScheduler.CompletionCallback callback;

    public ErrorConsumer(DelayScheduler.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void accept(Object o) {
        DelayScheduler.CompletionCallback completionCallback = this.callback;
        Throwable th = (Throwable) o;
        if (completionCallback != null) {
            completionCallback.onError(th);
        }
    }
}
