package reactive;

import io.reactivex.disposables.Disposable;

/**
 * 事件总线上的一个订阅，dispose 后不再收到事件
 */
public final class EventSubscription implements Disposable {

    private final Disposable disposable;

    public EventSubscription(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
