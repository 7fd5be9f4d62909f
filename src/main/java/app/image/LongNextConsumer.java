/*
 * Forwards each Long emitted by an RxJava stream to the callback's onNext, and drops the value
 * when the callback is null.
 */
package app.image;

import io.reactivex.functions.Consumer;

public final class LongNextConsumer implements Consumer {
    public final RxHelper.CompletionCallback callback;

    public LongNextConsumer(RxHelper.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void accept(Object obj) {
        RxHelper.CompletionCallback completionCallback = this.callback;
        // Casting first means a non-Long item throws ClassCastException whether or not a callback
        // is set.
        Long value = (Long) obj;
        if (completionCallback != null) {
            completionCallback.onNext(value);
        }
    }
}
