/*
 * Serves as an RxJava consumer that adds each Disposable it receives to a shared
 * CompositeDisposable, so disposing that composite later disposes every recorded subscription.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ResultConsumer
        implements Consumer
{
    /**
     * 记录订阅关系
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public ResultConsumer(io.reactivex.disposables.CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    /**
     * 将订阅得到的 Disposable 交给 disposables 记录；disposables 为 null 时忽略。
     *
     * @param o Disposable
     */
    @Override
    public final void accept(Object o) {
        io.reactivex.disposables.CompositeDisposable subscribe = disposables;
        // The cast runs before the null check, so a non-Disposable argument throws
        // ClassCastException even when disposables is null.
        Disposable disposable = (Disposable) o;
        if (subscribe != null) {
            subscribe.add(disposable);
        }
    }
}
