/*
 * Forwards an RxJava error to the callback's onError, and skips it when the callback is null.
 */
package app.image;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer3 implements Consumer {
    public final RxHelper.CompletionCallback callback;

    public ErrorConsumer3(RxHelper.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void accept(Object obj) {
        RxHelper.CompletionCallback completionCallback = this.callback;
        // The cast runs before the null check, so a non-Throwable value throws ClassCastException
        // even without a callback.
        Throwable error = (Throwable) obj;
        if (completionCallback != null) {
            completionCallback.onError(error);
        }
    }
}
