package app.rx;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.SingleTransformer;

public class RxTransformers {

    /**
     * 为上游套用统一的线程调度（{@code Schedulers.io()} 与 {@code io.reactivex.android.schedulers.AndroidSchedulers.mainThread()}）。
     *
     * @param <T> the element type.
     */
    public static <T> FlowableTransformer<T, T> observableIoMain() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 将某个订阅交给 subscribe 记录；subscribe 为 null 时忽略。
     *
     * @param subscribe  订阅记录
     * @param disposable 操作
     * @throws Exception 操作错误
     */
    public static void notifyDisposable(io.reactivex.disposables.CompositeDisposable subscribe, io.reactivex.disposables.Disposable disposable) throws Exception {
        if (subscribe != null) {
            subscribe.add(disposable);
        }
    }

    /**
     * 为上游套用统一的线程调度（{@code Schedulers.io()} 与 {@code io.reactivex.android.schedulers.AndroidSchedulers.mainThread()}）。
     *
     * @param <T> the element type.
     */
    public static <T> SingleTransformer<T, T> singleIoMain() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 为上游套用统一的线程调度，不记录订阅。
     *
     * @param <T> the element type.
     */
    public static <T> ObservableTransformer<T, T> flowableIoMain() {
        return flowableIoMainWith(null);
    }

    /**
     * 为上游套用统一的线程调度（{@code Schedulers.io()} 与 {@code io.reactivex.android.schedulers.AndroidSchedulers.mainThread()}）。
     *
     * <p>
     * 订阅时产生的 Disposable 交给 subscribe 记录.
     *
     * @param <T> the element type.
     */
    public static <T> ObservableTransformer<T, T> flowableIoMainWith(io.reactivex.disposables.CompositeDisposable subscribe) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ResultConsumer(subscribe));
    }

}
