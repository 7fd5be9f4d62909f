package app.image;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 磁盘读写执行器（单线程，按提交顺序执行）
 */
public class DiskIoExecutor implements Executor {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }
}
