/*
 * Static Android logging helper that checks each message against one shared integer threshold and
 * tags it with the caller's simple class name, method name and line number. setLogLevel maps the
 * enum onto that threshold, and each debug, info, warn, error and verbose overload compares it
 * with its own fixed cutoff before calling android.util.Log. buildTag reads a fixed stack depth,
 * so it names the right caller only when invoked directly from those public methods.
 */
package com.dorratec.dj.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class LogUtil {

    public static String tag = "DJ_JAVA";

    public enum LogLevel {
        NO_LOG, VERBOSE, DEBUG, INFO, WARN, ERROR, ALL_LOG
    }

    private LogUtil() {
    }

    // A message is logged when logLevel is at most its threshold (error 1 ... verbose 5); 0 logs all, 6 logs nothing
    private static int logLevel = 0;

    public static void debug(String msg) {
        if (logLevel <= 4) {
            Log.d(buildTag(), msg);
        }
    }

    public static void debug(String msg, Throwable e) {
        if (logLevel <= 4)
            Log.d(buildTag(), msg, e);
    }

    public static void error(String msg) {
        if (logLevel <= 1)
            Log.e(buildTag(), msg);
    }

    public static void error(String msg, Throwable e) {
        if (logLevel <= 1)
            Log.e(buildTag(), msg, e);
    }

    private static String buildTag() {
        // Frame 0 is buildTag, frame 1 the public logging method and frame 2 its caller; any extra
        // wrapper layer would shift the reported location.
        StackTraceElement element = new Throwable().getStackTrace()[2];
        String className = element.getClassName();
        // Keeps the text after the last dot, e.g. com.a.Foo becomes Foo; with no dot, lastIndexOf
        // gives -1 and the whole name stays.
        className = className.substring(className.lastIndexOf(".") + 1);
        String methodName = element.getMethodName();
        int line_number = element.getLineNumber();
        //获取类名、方法名和行号
        String caller = String.format(Locale.US, "《%s.%s》(Line：%d)", className, methodName, line_number);

        // With tag DJ_JAVA this gives DJ_JAVA：《Foo.bar》(Line：42); a null or empty tag leaves only
        // the caller part.
        return TextUtils.isEmpty(tag) ? caller : new StringBuilder().append(tag).append("：").append(caller).toString();
    }

    public static void info(String msg) {
        if (logLevel <= 3) {
            Log.i(buildTag(), msg);
        }
    }

    public static void info(String msg, Throwable e) {
        if (logLevel <= 3)
            Log.i(buildTag(), msg, e);
    }

    public static void setLogLevel(LogLevel type) {
        switch (type) {
            case NO_LOG:
                logLevel = 6;
                break;
            case VERBOSE:
                logLevel = 5;
                break;
            case DEBUG:
                logLevel = 4;
                break;
            case INFO:
                logLevel = 3;
                break;
            case WARN:
                logLevel = 2;
                break;
            case ERROR:
                logLevel = 1;
                break;
            // Reached by ALL_LOG, so 0 lets every level through.
            default:
                logLevel = 0;
                break;
        }
    }

    public static void verbose(String msg) {
        if (logLevel <= 5)
            Log.v(buildTag(), msg);
    }

    public static void verbose(String msg, Throwable e) {
        if (logLevel <= 5)
            Log.v(buildTag(), msg, e);
    }

    public static void warn(String msg) {
        if (logLevel <= 2)
            Log.w(buildTag(), msg);
    }

    public static void warn(String msg, Throwable e) {
        if (logLevel <= 2)
            Log.w(buildTag(), msg, e);
    }

}
