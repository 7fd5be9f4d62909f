package app.fragment2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import app.core.AppContextHolder;
import app.image.DensityUtils;

import com.dorratec.common.widget.RotateTextView;

/**
 * Toast 工具类，可在任意线程调用
 */
public class ToastUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(CharSequence message) {
        show(message, Toast.LENGTH_SHORT, false);
    }

    /**
     * @param duration {@link Toast#LENGTH_SHORT} 或 {@link Toast#LENGTH_LONG}
     * @param rotated  是否旋转显示（横屏竖用时）
     */
    public static void show(CharSequence message, int duration, boolean rotated) {
        if (rotated) {
            showToast(message, duration, 0);
        } else {
            showToast(message, duration, -1);
        }
    }

    /**
     * 旋转显示的 Toast
     *
     * @param direction 旋转方向，同 {@link RotateTextView#setDirection(int)}
     */
    public static void showRotatedToast(CharSequence message, int direction) {
        showToast(message, Toast.LENGTH_SHORT, direction);
    }

    private static void showToast(CharSequence message, int duration, int direction) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN_HANDLER.post(() -> showToast(message, duration, direction));
            return;
        }
        Context context = AppContextHolder.getInstance().getContext();
        if (direction < 0) {
            Toast.makeText(context, message, duration).show();
            return;
        }
        RotateTextView textView = new RotateTextView(context);
        textView.setDirection(direction);
        textView.setText(message);
        textView.setTextColor(0xFFFFFFFF);
        textView.setBackgroundColor(0xCC000000);
        int padding = DensityUtils.dpToPx(context, 12f);
        textView.setPadding(padding, padding, padding, padding);
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
