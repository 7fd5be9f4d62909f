package app.fragment2;

import android.view.View;

/**
 * 自定义控件测量工具类
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * 取 MeasureSpec 中的尺寸
     */
    public static int getMeasureSize(int measureSpec) {
        return View.MeasureSpec.getSize(measureSpec);
    }
}
