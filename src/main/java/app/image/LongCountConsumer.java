/*
 * Adapts an RxJava consumer to the callback: each item is cast to Long and passed to onNext. A
 * non-Long item throws ClassCastException, and a null callback drops the item.
 */
package app.image;

import io.reactivex.functions.Consumer;

public final class LongCountConsumer implements Consumer {

    public final RxHelper.CompletionCallback disposable;

    public LongCountConsumer(RxHelper.CompletionCallback disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(Object o) {
        RxHelper.CompletionCallback disposable = this.disposable;
        Long aLong = (Long) o;
        if (disposable != null) {
            disposable.onNext(aLong);
        }
    }
}
