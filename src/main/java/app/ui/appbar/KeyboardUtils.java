package app.ui.appbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 加载中弹窗：show 显示（不可取消），hide 关闭
 */
public class KeyboardUtils {

    private static Dialog loadingDialog;

    private KeyboardUtils() {
    }

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        hide();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        loadingDialog = dialog;
    }

    public static void hide() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the activity's window is already gone
            }
            loadingDialog = null;
        }
    }
}
