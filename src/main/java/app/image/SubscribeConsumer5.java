/*
 * Passes the Disposable received at subscription to the callback's onSubscribe, and ignores it
 * when the callback is null.
 */
package app.image;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubscribeConsumer5 implements Consumer {
    public final RxHelper.CompletionCallback callback;

    public SubscribeConsumer5(RxHelper.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void accept(Object obj) {
        RxHelper.CompletionCallback completionCallback = this.callback;
        // The cast precedes the null check, so a non-Disposable value throws ClassCastException
        // even without a callback.
        Disposable disposable = (Disposable) obj;
        if (completionCallback != null) {
            completionCallback.onSubscribe(disposable);
        }
    }
}
