package common.ui.binding.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

/**
 * TextView 文本的绑定方法
 */
public class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /**
     * 文本有变化时才设置
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(old, text)) {
            return;
        }
        view.setText(text);
    }

    /**
     * @param formatArgs  不为空时把 text 作为格式串
     * @param defaultText text 为空时显示的文本
     */
    @BindingAdapter(value = {"text", "textFormatArgs", "defaultText"}, requireAll = false)
    public static void bindText(TextView view, CharSequence text, Object[] formatArgs, CharSequence defaultText) {
        if (TextUtils.isEmpty(text)) {
            setText(view, defaultText);
        } else if (formatArgs != null && formatArgs.length > 0) {
            setText(view, String.format(text.toString(), formatArgs));
        } else {
            setText(view, text);
        }
    }

    /**
     * @param textRes     字符串资源，0 表示未设置
     * @param formatArgs  格式化参数
     * @param defaultText textRes 为 0 时显示的文本
     */
    @BindingAdapter(value = {"textRes", "textFormatArgs", "defaultText"}, requireAll = false)
    public static void setTextRes(TextView view, @StringRes int textRes, Object[] formatArgs, CharSequence defaultText) {
        if (textRes == 0) {
            setText(view, defaultText);
        } else if (formatArgs != null && formatArgs.length > 0) {
            setText(view, view.getResources().getString(textRes, formatArgs));
        } else {
            setText(view, view.getResources().getString(textRes));
        }
    }
}
