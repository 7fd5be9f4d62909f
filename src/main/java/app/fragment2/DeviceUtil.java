package app.fragment2;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 设备类型判断
 */
public class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * 是否大屏设备（平板）
     */
    public static boolean isLargeScreen(Context context) {
        int layout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
