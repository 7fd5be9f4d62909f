package app.ui.appbar.generated.callback;

import android.view.View;

/**
 * 数据绑定生成的点击回调：把点击连同来源编号交给绑定类
 */
public final class BindingClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int sourceId;

    public BindingClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        callback.onClick(sourceId, v);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View v);
    }
}
