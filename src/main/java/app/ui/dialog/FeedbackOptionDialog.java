package app.ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import app.databinding.MeFeedbackChoosePopBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈编辑页的选项弹窗：盖在被点击的选择栏上，顶部显示当前值，下面列出可选项，选中后关闭并回调位置
 */
public class FeedbackOptionDialog {

    public interface FeedbackOptionDialogListener {
        void onSelect(int position);
    }

    /**
     * @param options 选项文字的字符串资源
     */
    public static void showResOptions(Context context, Window window, View anchor, String title, ColorStateList titleColors,
                                      List<Integer> options, FeedbackOptionDialogListener listener) {
        List<String> texts = new ArrayList<>();
        for (Integer res : options) {
            texts.add(context.getString(res));
        }
        showOptions(context, window, anchor, title, titleColors, texts, listener);
    }

    public static void showOptions(Context context, Window window, View anchor, String title, ColorStateList titleColors,
                                   List<String> options, FeedbackOptionDialogListener listener) {
        if (options == null || options.isEmpty()) {
            return;
        }
        MeFeedbackChoosePopBinding binding = MeFeedbackChoosePopBinding.inflate(LayoutInflater.from(context));
        binding.setTitle(title);
        binding.executePendingBindings();
        if (titleColors != null) {
            binding.headerText.setTextColor(titleColors);
        }
        PopupWindow popup = new PopupWindow(binding.getRoot(), anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        for (int i = 0; i < options.size(); i++) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setText(options.get(i));
            button.setChecked(options.get(i).equals(title));
            final int position = i;
            button.setOnClickListener(v -> {
                popup.dismiss();
                if (listener != null) {
                    listener.onSelect(position);
                }
            });
            binding.optionGroup.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.headerText.setOnClickListener(v -> popup.dismiss());

        // 弹窗显示期间把背景调暗
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 0.6f;
            window.setAttributes(lp);
            popup.setOnDismissListener(() -> {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.alpha = 1.0f;
                window.setAttributes(attributes);
            });
        }
        popup.showAsDropDown(anchor, 0, -anchor.getHeight());
    }
}
