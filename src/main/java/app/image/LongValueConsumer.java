package app.image;

import e.a.v0.g_2;

public final class LongValueConsumer implements g_2 {

    public final RxTimer.CompletionCallback disposable;

    public LongValueConsumer(RxTimer.CompletionCallback disposable) {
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
