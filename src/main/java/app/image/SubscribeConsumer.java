/*
 * Hands the subscription received by this RxJava consumer to the callback's onSubscribe, and does
 * nothing when the callback is null.
 */
package app.image;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubscribeConsumer implements Consumer {

    public final RxHelper.CompletionCallback disposable;

    public SubscribeConsumer(RxHelper.CompletionCallback disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(Object o)
    {
        RxHelper.CompletionCallback disposable = this.disposable;
        // The cast runs before the null check, so any other type throws ClassCastException.
        Disposable subscription = (Disposable) o;
        if (disposable != null) {
            disposable.onSubscribe(subscription);
        }
    }
}
