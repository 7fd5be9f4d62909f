package app.rx;

import e.a.s0.b_2;
import e.a.v0.g_2;

public final class ResultConsumer
        implements g_2
{
    /**
     * 记录订阅关系
     */
    public final e.a.s0.a_2 disposables;

    public ResultConsumer(e.a.s0.a_2 disposables) {
        this.disposables = disposables;
    }

    /**
     * 将订阅得到的 Disposable 交给 disposables 记录；disposables 为 null 时忽略。
     *
     * @param o Disposable
     */
    @Override
    public final void accept(Object o) {
        e.a.s0.a_2 subscribe = disposables;
        b_2 disposable = (b_2) o;
        if (subscribe != null) {
            subscribe.b(disposable);
        }
    }
}
