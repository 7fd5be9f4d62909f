package app.fragment2;

import java.util.Locale;

/**
 * 时长格式化
 */
public class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * 毫秒转 "mm:ss"
     */
    public static String format(long millis) {
        long totalSeconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60L, totalSeconds % 60L);
    }
}
