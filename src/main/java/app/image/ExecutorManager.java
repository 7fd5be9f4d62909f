/*
 * Holds one shared set of four executors, created on first use. getInstance builds the instance
 * lazily with double-checked locking on the volatile field. Disk work goes to DiskIoExecutor, and
 * network and multi-thread work each get their own fixed pool of three threads. Main-thread work
 * is posted to the main looper.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorManager {

    private static volatile ExecutorManager instance;
    private static final int THREAD_COUNT = 3;
    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;
    private final Executor multiThread;

    /**
     * 获取实例对象。
     *
     * @return ExecutorManager
     */
    public static ExecutorManager getInstance() {
        if (instance == null) {
            synchronized (ExecutorManager.class) {
                // This second check under the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }
        return instance;
    }

    private ExecutorManager(
            Executor diskIO,
            Executor networkIO,
            Executor mainThread, Executor m) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
        this.multiThread = m;
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    public Executor getMultiThread() {
        return multiThread;
    }

    public Executor getNetworkIO() {
        return networkIO;
    }

    /**
     * 不开放。
     */
    private ExecutorManager() {
        this(new DiskIoExecutor(),
                Executors.newFixedThreadPool(THREAD_COUNT),
                new MainThreadExecutor(),
                Executors.newFixedThreadPool(THREAD_COUNT));
    }

    /**
     * 主线程执行器。
     */
    public static class MainThreadExecutor implements Executor {

        /**
         * The handler is bound to the main looper, so posted runnables run on the main thread in
         * the order they were posted.
         */
        private Handler handler = new Handler(Looper.getMainLooper());

        private MainThreadExecutor() {}

        @Override
        public void execute(@NonNull Runnable runnable) {
            handler.post(runnable);
        }
    }
}
