package reactive;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 事件总线上某一类事件的流
 *
 * @param <T> 事件类型
 */
public final class EventStream<T> {

    private final Observable<T> observable;

    public EventStream(Observable<T> observable) {
        this.observable = observable;
    }

    /**
     * 订阅事件（在主线程回调）
     */
    public EventSubscription subscribe(Consumer<? super T> onEvent) {
        return new EventSubscription(observable.subscribe(onEvent, Throwable::printStackTrace));
    }
}
