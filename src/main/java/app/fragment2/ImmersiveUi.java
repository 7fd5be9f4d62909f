/*
 * Switches an activity window into one of three system-bar layouts by setting decor-view system UI
 * flags and, in two of them, making the status bar transparent through StatusBarUtil. Each method
 * then installs a visibility listener that puts the same settings back whenever the reported
 * visibility lacks SYSTEM_UI_FLAG_FULLSCREEN, so bars brought back by a swipe or a system event
 * are hidden or reset again. A decor view holds a single such listener, so the most recent call
 * among these methods decides which layout gets restored. A null window makes every method return
 * without any change.
 */
package app.fragment2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorratec.common.util.StatusBarUtil;

public class ImmersiveUi {
    /**
     * 开启沉浸式全屏，隐藏系统状态栏和底部虚拟按钮
     * @param window 当前Activity的Window
     */
    public static void setImmersiveFullscreen(Window window) {
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        // Short-edges cutout mode exists only from API 28, so older releases skip it and keep
        // content out of the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        // The LAYOUT_* flags lay content out as if the bars were absent, so the layout does not
        // jump when they reappear; IMMERSIVE_STICKY lets bars revealed by a swipe hide again on
        // their own.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏虚拟按钮栏
                | View.SYSTEM_UI_FLAG_FULLSCREEN // 隐藏状态栏
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 沉浸式，滑动显示隐藏的按钮，自动隐藏
        );
        window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            // A cleared fullscreen bit means the status bar has come back, which triggers the same
            // flag set again.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
            }
        });
    }

    /**
     * 布局延伸到透明状态栏下方并隐藏底部虚拟按钮，同时为容器设置状态栏高度的顶部内边距
     *
     * @param container 需要设置顶部内边距的视图
     * @param window 系统窗体
     * @param context 上下文对象
     */
    public static void setTransparentStatusBar(View container, Window window, Context context) {
        if (window == null) return;
        View decorView = window.getDecorView();
        // Unlike setImmersiveFullscreen, SYSTEM_UI_FLAG_FULLSCREEN is absent here, so the status
        // bar stays visible and drawn over the content while the navigation bar is hidden.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        StatusBarUtil.setStatusBarColor(window, Color.TRANSPARENT);
        StatusBarUtil.setStatusBarLightMode(window, false);
        // The top padding equals the status bar height, so container content starts below the
        // transparent bar; left, right and bottom padding are reset to 0, and container must be
        // non-null.
        container.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            // These flags never include the fullscreen bit, so this branch runs on any visibility
            // change whose value lacks it and reapplies the flags, the colour and the padding.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
                StatusBarUtil.setStatusBarColor(window, Color.TRANSPARENT);
                StatusBarUtil.setStatusBarLightMode(window, false);
                container.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
            }
        });
    }

    /**
     * 布局延伸到透明状态栏下方并隐藏底部虚拟按钮，不调整布局内边距。
     *
     * @param window 系统窗体
     */
    public static void setStatusBarOverlay(Window window) {
        if (window == null) return;
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        // Same steps as setTransparentStatusBar but padding is left alone, so content sits under
        // the status bar unless its own layout leaves room.
        StatusBarUtil.setStatusBarColor(window, Color.TRANSPARENT);
        StatusBarUtil.setStatusBarLightMode(window, false);
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
                StatusBarUtil.setStatusBarColor(window, Color.TRANSPARENT);
                StatusBarUtil.setStatusBarLightMode(window, false);
            }
        });
    }
}
