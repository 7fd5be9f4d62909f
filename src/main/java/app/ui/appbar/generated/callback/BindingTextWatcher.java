package app.ui.appbar.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 数据绑定生成的文本变化回调：把变化后的文本连同来源编号交给绑定类
 */
public final class BindingTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    public final TextChangeCallback callback;
    public final int sourceId;

    public BindingTextWatcher(TextChangeCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        callback.onTextChanged(sourceId, s);
    }

    public interface TextChangeCallback {
        void onTextChanged(int sourceId, Editable s);
    }
}
