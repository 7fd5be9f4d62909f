/*
 * Passes each received item, cast to Long, to the callback's onNext. The cast runs first, so a
 * wrong type fails even with no callback, and a null callback ignores the value.
 */
package app.image;

import io.reactivex.functions.Consumer;

public final class LongEventConsumer implements Consumer {

    public final RxHelper.CompletionCallback disposable;

    public LongEventConsumer(RxHelper.CompletionCallback disposable) {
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
