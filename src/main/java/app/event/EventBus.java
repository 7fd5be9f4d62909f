package app.event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import reactive.EventStream;

/**
 * 应用内事件总线（RxJava）：post 发送，toObservable 按类型订阅
 */
public class EventBus {

    private static volatile EventBus instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private EventBus() {
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 订阅某一类型的事件，事件在主线程回调
     */
    public <T> EventStream<T> toObservable(Class<T> eventType) {
        return new EventStream<>(bus.ofType(eventType).observeOn(AndroidSchedulers.mainThread()));
    }
}
