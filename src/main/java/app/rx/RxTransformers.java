package app.rx;

import e.a.c1.b_2;
import e.a.f0;
import e.a.p;
import e.a.p0;

public class RxTransformers {

    /**
     * 为上游套用统一的线程调度（{@code b_2.d()} 与 {@code e.a.q0.c.a_2.c()}）。
     *
     * @param <T> the element type.
     */
    public static <T> p<T, T> observableIoMain() {
        return upstream -> upstream
                .m6(b_2.d())
                .r4(e.a.q0.c.a_2.c());
    }

    /**
     * 将某个订阅交给 subscribe 记录；subscribe 为 null 时忽略。
     *
     * @param subscribe  订阅记录
     * @param disposable 操作
     * @throws Exception 操作错误
     */
    public static void notifyDisposable(e.a.s0.a_2 subscribe, e.a.s0.b_2 disposable) throws Exception {
        if (subscribe != null) {
            subscribe.b(disposable);
        }
    }

    /**
     * 为上游套用统一的线程调度（{@code b_2.d()} 与 {@code e.a.q0.c.a_2.c()}）。
     *
     * @param <T> the element type.
     */
    public static <T> p0<T, T> singleIoMain() {
        return upstream -> upstream
                .e1(b_2.d())
                .N0(e.a.q0.c.a_2.c());
    }

    /**
     * 为上游套用统一的线程调度，不记录订阅。
     *
     * @param <T> the element type.
     */
    public static <T> f0<T, T> flowableIoMain() {
        return flowableIoMainWith(null);
    }

    /**
     * 为上游套用统一的线程调度（{@code b_2.d()} 与 {@code e.a.q0.c.a_2.c()}）。
     *
     * <p>
     * 订阅时产生的 Disposable 交给 subscribe 记录.
     *
     * @param <T> the element type.
     */
    public static <T> f0<T, T> flowableIoMainWith(e.a.s0.a_2 subscribe) {
        return upstream -> upstream
                .J5(b_2.d())
                .g4(e.a.q0.c.a_2.c())
                .e2(new ResultConsumer(subscribe));
    }

}
