package app.image;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * RxJava 定时/延时工具
 */
public class RxHelper {

    private RxHelper() {
    }

    /**
     * 定时任务各阶段的回调
     */
    public interface CompletionCallback {
        void onSubscribe(Disposable disposable);

        void onNext(Long value);

        void onError(Throwable error);

        void onComplete();
    }

    public interface DelayCallback {
        void run();
    }

    /**
     * 延时执行的任务，可取消
     */
    public static final class DelayedTask {
        private final Disposable disposable;

        private DelayedTask(Disposable disposable) {
            this.disposable = disposable;
        }

        public void cancel() {
            disposable.dispose();
        }
    }

    /**
     * 在主线程延时 millis 毫秒执行；owner 销毁时取消
     */
    public static void delay(long millis, LifecycleOwner owner, DelayCallback callback) {
        Disposable disposable = Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> callback.run(), Throwable::printStackTrace);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * 在主线程延时 millis 毫秒执行
     */
    public static DelayedTask schedule(long millis, Runnable task) {
        return new DelayedTask(Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> task.run(), Throwable::printStackTrace));
    }
}
