package app.image;

import e.a.s0.b_2;
import e.a.v0.g_2;

public final class SubscribeConsumer implements g_2 {

    public final RxTimer.CompletionCallback disposable;

    public SubscribeConsumer(RxTimer.CompletionCallback disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(Object o)
    {
        RxTimer.CompletionCallback disposable = this.disposable;
        b_2 subscription = (b_2) o;
        if (disposable != null) {
            disposable.onSubscribe(subscription);
        }
    }
}
