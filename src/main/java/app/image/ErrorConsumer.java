/*
 * Forwards each throwable that an RxJava Consumer receives to a CompletionCallback's onError, and
 * does nothing when the callback is null.
 */
package app.image;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final RxHelper.CompletionCallback callback;

    public ErrorConsumer(RxHelper.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void accept(Object o) {
        RxHelper.CompletionCallback completionCallback = this.callback;
        // The cast runs before the null check, so an argument that is not a Throwable fails even
        // without a callback.
        Throwable th = (Throwable) o;
        if (completionCallback != null) {
            completionCallback.onError(th);
        }
    }
}
