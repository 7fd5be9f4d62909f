/*
 * Forwards a click to onViewClick only if 500 ms or more have passed since the last forwarded
 * click. The timestamp is static, so all instances share one window.
 */
package app.fragment.click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final int CLICK_INTERVAL_MS = 500; // 间隔时间阈值，单位毫秒
    private static long lastClickTime = 0; // 上一次点击的时间戳

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= CLICK_INTERVAL_MS) {
            lastClickTime = currentTime;
            onViewClick(v); // 处理点击事件
        }
    }

    // 实现类需重写的方法，用于处理实际点击事件
    public abstract void onViewClick(View v);
}
