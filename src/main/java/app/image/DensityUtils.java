package app.image;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算工具类
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp 转 px（按系统屏幕密度）
     */
    public static int dpToPx(float dp) {
        return dpToPx(Resources.getSystem().getDisplayMetrics().density, dp);
    }

    /**
     * dp 转 px（按上下文的屏幕密度）
     */
    public static int dpToPx(Context context, float dp) {
        return dpToPx(context.getResources().getDisplayMetrics().density, dp);
    }

    private static int dpToPx(float density, float dp) {
        return (int) (dp * density + 0.5f);
    }
}
