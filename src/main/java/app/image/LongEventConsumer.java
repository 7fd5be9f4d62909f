package app.image;

import e.a.v0.g_2;

public final class LongEventConsumer implements g_2 {

    public final RxTimer.CompletionCallback disposable;

    public LongEventConsumer(RxTimer.CompletionCallback disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(Object o) {
        RxTimer.CompletionCallback disposable = this.disposable;
        Long aLong = (Long) o;
        if (disposable != null) {
            disposable.onValue(aLong);
        }
    }
}
