package app.image;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO 工具类
 */
public class IoUtils {

    private IoUtils() {
    }

    /**
     * 关闭流，忽略异常
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
