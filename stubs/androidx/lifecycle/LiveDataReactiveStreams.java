/*
 * Stand-in for androidx.lifecycle:lifecycle-reactivestreams, which no registry serves here.
 * fromPublisher: a LiveData that subscribes to the publisher while it has active observers.
 */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<LiveDataSubscriber> subscriber = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            LiveDataSubscriber s = new LiveDataSubscriber();
            subscriber.set(s);
            publisher.subscribe(s);
        }

        @Override
        protected void onInactive() {
            LiveDataSubscriber s = subscriber.getAndSet(null);
            if (s != null) {
                s.cancel();
            }
        }

        final class LiveDataSubscriber implements Subscriber<T> {
            private final AtomicReference<Subscription> subscription = new AtomicReference<>();
            private volatile boolean cancelled;

            @Override
            public void onSubscribe(Subscription s) {
                if (!cancelled && subscription.compareAndSet(null, s)) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.cancel();
                }
            }

            @Override
            public void onNext(T item) {
                postValue(item);
            }

            @Override
            public void onError(Throwable ex) {
                subscriber.compareAndSet(this, null);
                // LiveData has no error channel: the publisher must handle its errors upstream.
                new Handler(Looper.getMainLooper()).post(() -> {
                    throw new RuntimeException("LiveData does not handle errors from the publisher", ex);
                });
            }

            @Override
            public void onComplete() {
                subscriber.compareAndSet(this, null);
            }

            void cancel() {
                cancelled = true;
                Subscription s = subscription.get();
                if (s != null) {
                    s.cancel();
                }
            }
        }
    }
}
