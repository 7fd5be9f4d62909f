package app.image;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class FastClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500L;
    private static long lastClickTime;

    private FastClickUtils() {
    }

    /**
     * 距上次点击是否不足 {@link #MIN_CLICK_INTERVAL} 毫秒
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
