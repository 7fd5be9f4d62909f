package util.log;

import timber.log.Timber;

/**
 * 日志（Timber）；message 可带 String.format 参数
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }
}
